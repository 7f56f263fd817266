/*
 * Sets every one of the editor's six lists to a horizontal row, then gives the text panel's four
 * lists their adapters. Each adapter is an OptionCustomeGridView whose tap is replaced. The three
 * TextAdapters change the paint of SeekBars.currentText() and redraw. The shadow list stores its
 * colour in SeekBars, and SeekBars.applyShadow sets the whole shadow. context must be the
 * Editor_Activity, because clrs() is called on it.
 */
package com.EvteZo.logoMakerFree.RecyclerViewWorkings;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.EvteZo.logoMakerFree.ColorsAndTextsAdapters.Items;
import com.EvteZo.logoMakerFree.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.EvteZo.logoMakerFree.Data;
import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.SeekBarWorkings.SeekBars;
import com.xiaopo.flying.logoSticker.TextSticker;

import java.util.ArrayList;

/**
 * Lays the editor's lists out in rows and fills the text panel's lists: text colour, shadow
 * colour, font and gradient, each acting on the current text sticker.
 */
public class RVAdaptersSettings {
    /** The machine's own font families. */
    static final String[] FONTS = {"sans-serif", "serif", "monospace", "sans-serif-condensed", "casual", "cursive"};
    Context context;

    public RVAdaptersSettings(Context context) {
        this.context = context;
    }

    public void rvAdaptersSettings() {
        RecyclerView[] lists = {Editor_Activity.options, Editor_Activity.options1, Editor_Activity.RV_TextColors,
                Editor_Activity.RV_Shadow_Colors, Editor_Activity.RV_fonts, Editor_Activity.Rv_gradients};
        for (RecyclerView list : lists) {
            list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        // One colour list feeds both the text and the shadow swatches; both adapters use mode 2,
        // so each swatch shows as its colour.
        ArrayList<Items> colors = ((Editor_Activity) context).clrs();
        Editor_Activity.RV_TextColors.setAdapter(new TextAdapter(colors, 2) {
            @Override
            void apply(TextSticker text, Items item) {
                // The shader is cleared first, because a gradient set earlier would otherwise
                // paint over the plain colour.
                text.textPaint.setShader(null);
                text.textPaint.setColor(ContextCompat.getColor(context, item.getImage()));
            }
        });
        Editor_Activity.RV_Shadow_Colors.setAdapter(new OptionCustomeGridView(colors, context, 2) {
            @Override
            protected void onItemClick(Items item) {
                // The colour is kept in SeekBars so that the radius and offset bars apply it
                // again. applyShadow does nothing when there is no current text sticker.
                SeekBars.shadowColor = ContextCompat.getColor(context, item.getImage());
                SeekBars.applyShadow();
            }
        });
        // Font items carry only a family name. Their image stays 0, and in mode 1
        // setBackgroundResource(0) gives them no background, so each shows its name drawn in that
        // family.
        ArrayList<Items> fonts = new ArrayList<>();
        for (String font : FONTS) {
            Items item = new Items();
            item.settext(font);
            fonts.add(item);
        }
        Editor_Activity.RV_fonts.setAdapter(new TextAdapter(fonts, 1) {
            @Override
            void apply(TextSticker text, Items item) {
                // The typeface is created from the same family name the list shows; position 2,
                // for example, is monospace. resizeText follows because a new typeface can change
                // the text's size.
                text.textPaint.setTypeface(Typeface.create(item.gettext(), Typeface.NORMAL));
                text.resizeText();
            }
        });
        Editor_Activity.Rv_gradients.setAdapter(new TextAdapter(OptionCustomeGridView.items(Data.gradients), 1) {
            @Override
            void apply(TextSticker text, Items item) {
                // The gradient drawable becomes a repeating BitmapShader, so it tiles across the
                // glyphs however large the sticker is.
                text.textPaint.setShader(new BitmapShader(BitmapFactory.decodeResource(context.getResources(),
                        item.getImage()), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            }
        });
    }

    /** A list whose tap changes the current text sticker, if there is one. */
    abstract class TextAdapter extends OptionCustomeGridView {
        TextAdapter(ArrayList<Items> items, int mode) {
            // The inner class takes the outer instance's context, so every TextAdapter uses the
            // editor that built it.
            super(items, RVAdaptersSettings.this.context, mode);
        }

        /**
         * Called only with a non-null text sticker; the caller redraws afterwards.
         */
        abstract void apply(TextSticker text, Items item);

        @Override
        protected void onItemClick(Items item) {
            // currentText gives null when nothing is selected or when a picture sticker is
            // current, so the tap changes nothing then.
            TextSticker text = SeekBars.currentText();
            if (text != null) {
                apply(text, item);
                Editor_Activity.stickerView.invalidate();
            }
        }
    }
}
