/*
 * Handles the text creator bar of Editor_Activity. text_Editor_Buttons attaches the tap listeners,
 * and the public methods do related work when other code calls them. All of it shares state
 * through the static views of Editor_Activity, the static flags in Booleans, and the static
 * stickerBoolean held here. Both save paths clear the selected sticker and hide its border and
 * icons before constructing Save, which captures editableLayout's drawing cache in its
 * constructor.
 */
package com.EvteZo.logoMakerFree.ButtonClickEvents;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.EvteZo.logoMakerFree.Dialogs.ShowDialog;
import com.EvteZo.logoMakerFree.Dialogs.TextInputDialog;
import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.Grid_View.CustomeGridView;
import com.EvteZo.logoMakerFree.Helping_Materials.Booleans;
import com.EvteZo.logoMakerFree.Helping_Materials.DownStickerss;
import com.EvteZo.logoMakerFree.MultiOptionsAdapter.Activities.OfflineCategories;
import com.EvteZo.logoMakerFree.R;
import com.EvteZo.logoMakerFree.Save;
import com.xiaopo.flying.logoSticker.StickerView;

import java.util.ArrayList;

/**
 * Handlers for the text creator bar. The static stickerBoolean is true only after logoItems or the
 * logo items button.
 */
public class TextEditorButtons {
    Context context;
    public TextEditorButtons(Context context){
        this.context = context;

    }
    public static boolean stickerBoolean;

    /**
     * Opens ShowDialog and turns sticker mode off. Unlike the add-text listener, it leaves the
     * Booleans mode flags unchanged.
     */
    public void addText() {
        ShowDialog dialog = new ShowDialog(context);
        dialog.showDialog();
        stickerBoolean=false;
        Editor_Activity.rv_Layout.setVisibility(View.GONE);
        Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
    }

    /**
     * stickerBoolean is set before OfflineCategories starts, so the flag already reads true while
     * that activity runs.
     */
    public void logoItems() {
        stickerBoolean = true;

        context.startActivity(new Intent(context, OfflineCategories.class));
        Editor_Activity.textCreatorLayout.setVisibility(View.GONE);

    }

    /**
     * Swaps the text bar for the background editor bar. This is the reverse of the done handler in
     * BackgroundCreatorButtons.
     */
    public void backsButton() {
        Editor_Activity.bgEditorLayout.setVisibility(View.VISIBLE);
        Editor_Activity.textCreatorLayout.setVisibility(View.GONE);
        Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);

    }

    /**
     * The order matters here. All sticker and panel state is reset first, then Save takes its
     * snapshot when constructed, and execute writes the file in the background.
     */
    public void saveWorkings() {
        stickerBoolean = false;
        StickerView.handlingSticker = null;
        Editor_Activity.stickerView.showBorder = false;
        Editor_Activity.stickerView.showIcons = false;
        Booleans.downStickers = false;
        Editor_Activity.rv_Layout.setVisibility(View.GONE);
        Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
        falseBoolean();
        Save save = new Save(Editor_Activity.editableLayout,context);
        save.execute();
    }

    /**
     * Only add text, logo items and save are wired here. addText, logoItems and backsButton are called
     * from elsewhere.
     */
    public void text_Editor_Buttons() {
        Editor_Activity.txt_addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addTextWorkings();
            }

            private void addTextWorkings() {
                // addTextBoolean is set before the dialog opens. New text uses the default typeface in
                // blackColor.
                Editor_Activity.addTextBoolean = true;
                TextInputDialog dialog = new TextInputDialog(context);
                dialog.addText(Editor_Activity.defaultText, Typeface.DEFAULT, context.getResources().getColor(R.color.blackColor));
                stickerBoolean = false;
                Booleans.downStickers = false;
                Editor_Activity.rv_Layout.setVisibility(View.GONE);
                Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
                Editor_Activity.StickerColorLayout.setVisibility(View.GONE);
                falseBoolean();
                // hiddenItem repeats two of the hides above. It also closes both background seek
                // bars.
                hiddenItem();
            }
        });
        // This listener is the only place in these handlers that sets downStickers to true. Every
        // other path here sets it back to false.
        Editor_Activity.btn_logoItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerBoolean = true;
                Booleans.downStickers=true;
                Editor_Activity.options.setVisibility(View.VISIBLE);
                Editor_Activity.rv_Layout.setVisibility(View.VISIBLE);
                DownStickerss downStickerss = new DownStickerss(context);
                downStickerss.downStickerWorkings();
                falseBoolean();
                hiddenItem();
            }
        });
        Editor_Activity.save_Items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike saveWorkings, this path also resets listTapBoolean. It leaves downStickers
                // and the mode flags as they were.
                CustomeGridView.listTapBoolean = false;
                stickerBoolean = false;
                StickerView.handlingSticker = null;
                Editor_Activity.stickerView.showBorder = false;
                Editor_Activity.stickerView.showIcons = false;
                Editor_Activity.rv_Layout.setVisibility(View.GONE);
                Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
                Save save = new Save(Editor_Activity.editableLayout, context);

                save.execute();
            }
        });
    }
    /**
     * Hides the two background seek bars and the sticker opacity and colour panels. It leaves
     * rv_Layout as it was.
     */
    private void hiddenItem(){
        Editor_Activity.bg_borderSeekBarLayout.setVisibility(View.GONE);
        Editor_Activity.bgCSeekBarLayout.setVisibility(View.GONE);

        Editor_Activity.sticker_opacity_layout.setVisibility(View.GONE);
        Editor_Activity.StickerColorLayout.setVisibility(View.GONE);
    }

    ArrayList<Integer> clr = new ArrayList<>();

    private void falseBoolean(){
        Booleans.edit_layoutColorBoolean = false;
        Booleans.bg_BacksBoolean = false;
        Booleans.bg_BorderBoolean = false;
        Booleans.shapesBoolean = false;
    }
}
