/*
 * Wires the six buttons of the background editor bar to click handlers that switch which panels of
 * Editor_Activity are shown and set the shared static mode flags in Booleans. After any handler
 * runs, at most one of edit_layoutColorBoolean, bg_BacksBoolean, bg_BorderBoolean and
 * shapesBoolean is true. The colors, border and shapes handlers rebuild the palette from clrs()
 * into a grid adapter. The backs and shapes handlers pass the rest of the work to Sub_Backgrounds
 * and ShapeClass. bgEditorButtonsWorking must run after Editor_Activity has assigned its static
 * views, since it dereferences each of them.
 */
package com.EvteZo.logoMakerFree.ButtonClickEvents;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import com.EvteZo.logoMakerFree.ColorsAndTextsAdapters.Items;
import com.EvteZo.logoMakerFree.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.Helping_Materials.Booleans;
import com.EvteZo.logoMakerFree.R;
import com.EvteZo.logoMakerFree.SeekBarWorkings.SeekBars;
import com.EvteZo.logoMakerFree.StickerColorsAdapters.StickersColorsAdapter;
import com.EvteZo.logoMakerFree.StickersANDBackgrounds.ShapeClass;
import com.EvteZo.logoMakerFree.StickersANDBackgrounds.Sub_Backgrounds;

import java.util.ArrayList;

public class BackgroundCreatorButtons {
    SeekBars bars;
    public BackgroundCreatorButtons (Context context){
        bars = new SeekBars(context);
        this.context = context;
    }
    Context context;
    /**
     * clrs() appends to this list on every call and nothing here clears it, so after n palette
     * builds it holds n copies of the colour ids.
     */
    ArrayList<Integer> colr = new ArrayList<>();
    /**
     * Only registers listeners. Nothing changes until a button is tapped, and calling it again
     * replaces the earlier listeners.
     */
    public void bgEditorButtonsWorking(){
        Editor_Activity.bg_Round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roundWorkings();
            }
            // Shows only the corner seek bar panel, hides the list and sticker panels, and clears
            // all four mode flags.
            private void roundWorkings() {
                Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.GONE);
                Editor_Activity.rv_Layout.setVisibility(View.GONE);
                Editor_Activity.bgCSeekBarLayout.setVisibility(View.VISIBLE);
                falseBoolean();
                Editor_Activity.StickerColorLayout.setVisibility(View.GONE);
                Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
                Booleans.downStickers = false;
            }
        });

        Editor_Activity.bg_Colors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorWorkings();
            }
            // Sets edit_layoutColorBoolean as the only active mode, so other readers of Booleans
            // treat the palette as colouring the layout.
            private void colorWorkings() {
                Booleans.bg_BacksBoolean=false;
                Booleans.bg_BorderBoolean=false;
                Booleans.edit_layoutColorBoolean = true;
                Booleans.shapesBoolean = false;
                Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.GONE);
                Editor_Activity.rv_Layout.setVisibility(View.VISIBLE);
                Editor_Activity.StickerColorLayout.setVisibility(View.GONE);
                Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
                Booleans.downStickers = false;
                Editor_Activity.bgCSeekBarLayout.setVisibility(View.GONE);
                // A new adapter and a freshly built palette are made on each tap instead of
                // reusing the previous ones.
                OptionCustomeGridView view = new OptionCustomeGridView(clrs(), context, 2);
                Editor_Activity.options.setAdapter(view);
            }
        });

        Editor_Activity.bg_Backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgBacksWorkings();
            }
            private void bgBacksWorkings() {
                Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.GONE);
                Booleans.edit_layoutColorBoolean = false;
                Booleans.bg_BacksBoolean = true;
                Booleans.bg_BorderBoolean = false;
                Booleans.shapesBoolean = false;
                Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
                Booleans.downStickers = false;
                Editor_Activity.StickerColorLayout.setVisibility(View.GONE);
                Editor_Activity.rv_Layout.setVisibility(View.VISIBLE);
                Editor_Activity.bgCSeekBarLayout.setVisibility(View.GONE);
                Sub_Backgrounds sub_backgrounds = new Sub_Backgrounds(context);
                sub_backgrounds.subBackgrounds();
            }
        });

        Editor_Activity.bg_Border.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgBorderWorkings();
            }
            // Uses the same palette and grid as the colors handler. It differs in two ways: it
            // sets bg_BorderBoolean, and it also shows the border seek bar.
            private void bgBorderWorkings() {
                Booleans.bg_BorderBoolean = true;
                Booleans.edit_layoutColorBoolean = false;
                Booleans.bg_BacksBoolean = false;
                Booleans.shapesBoolean = false;
                Editor_Activity.rv_Layout.setVisibility(View.VISIBLE);
                Editor_Activity.bgCSeekBarLayout.setVisibility(View.GONE);
                Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
                Booleans.downStickers = false;
                Editor_Activity.StickerColorLayout.setVisibility(View.GONE);
                Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.VISIBLE);
                OptionCustomeGridView view = new OptionCustomeGridView(clrs(), context, 2);
                Editor_Activity.options.setAdapter(view);
            }
        });

        Editor_Activity.bg_Shapes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shapesWorkings();
            }
            // This is the only handler here that shows StickerColorLayout. Its palette goes to
            // options1 rather than options, and ShapeClass then fills the shape list.
            private void shapesWorkings() {
                Booleans.downStickers = false;
                Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.GONE);
                Booleans.edit_layoutColorBoolean = false;
                Booleans.bg_BacksBoolean = false;
                Booleans.shapesBoolean = true;
                Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
                Booleans.bg_BorderBoolean = false;
                Editor_Activity.bgCSeekBarLayout.setVisibility(View.GONE);
                Editor_Activity.rv_Layout.setVisibility(View.VISIBLE);
                Editor_Activity.StickerColorLayout.setVisibility(View.VISIBLE);
                StickersColorsAdapter adapter = new StickersColorsAdapter(clrs(), context);
                Editor_Activity.options1.setAdapter(adapter);
                ShapeClass shape = new ShapeClass(context);
                shape.shapes();
            }
        });

        Editor_Activity.bg_Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doneWorkings();
            }
            // Leaves the background editor and returns to the text creator bar with all mode flags
            // cleared. Unlike the other handlers, it does not reset downStickers.
            private void doneWorkings() {
                Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.GONE);
                Editor_Activity.rv_Layout.setVisibility(View.GONE);
                Editor_Activity.bgCSeekBarLayout.setVisibility(View.GONE);
                Editor_Activity.bgEditorLayout.setVisibility(View.GONE);
                Editor_Activity.StickerColorLayout.setVisibility(View.GONE);
                Editor_Activity.textCreatorLayout.setVisibility(View.VISIBLE);
                Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
                falseBoolean();
            }
        });
    }
    /**
     * Makes one Items per entry of R.array.androidcolors, each with an empty label. The entry
     * count comes from getStringArray and the drawable id from the typed array. For a three-entry
     * array it returns three Items with the ids at indices 0, 1 and 2. An entry that is not a
     * resource reference gives id 0.
     */
    ArrayList<Items> clrs(){
        ArrayList<Items> list = new ArrayList<>();
        Items items;
        String[] sAttributeArray = context.getResources().getStringArray(R.array.androidcolors);
        for (int i = 0; i < sAttributeArray.length; i++) {

            // The typed array is obtained and recycled anew for each index. The read must come
            // before recycle, because a recycled TypedArray cannot be read again.
            TypedArray typedArray = context.getResources().obtainTypedArray(R.array.androidcolors);
            int resId = typedArray.getResourceId(i, 0);
            typedArray.recycle();
            colr.add(resId);
            items= new Items();
            items.setImage(resId);
            items.settext("");
            list.add(items);
        }
        return list;
    }
    private void falseBoolean(){
        Booleans.edit_layoutColorBoolean = false;
        Booleans.bg_BacksBoolean = false;
        Booleans.bg_BorderBoolean = false;
        Booleans.shapesBoolean = false;
    }
}
