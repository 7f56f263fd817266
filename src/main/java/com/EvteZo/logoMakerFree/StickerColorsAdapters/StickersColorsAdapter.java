/*
 * Shows colour resources as swatches through OptionCustomeGridView's mode 2 and replaces its tap.
 * The tapped colour is laid over the current picture sticker's drawable with SRC_ATOP, so only the
 * drawable's opaque pixels take the colour.
 */
package com.EvteZo.logoMakerFree.StickerColorsAdapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;

import com.EvteZo.logoMakerFree.ColorsAndTextsAdapters.Items;
import com.EvteZo.logoMakerFree.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;

import java.util.ArrayList;

/**
 * Colour swatches; a tap tints the editor's current picture sticker.
 */
public class StickersColorsAdapter extends OptionCustomeGridView {
    public StickersColorsAdapter(ArrayList<Items> items, Context context) {
        super(items, context, 2);
    }

    @Override
    protected void onItemClick(Items item) {
        Sticker sticker = Editor_Activity.stickerView.getCurrentSticker();
        // Text stickers and an empty selection are skipped. A new filter replaces any earlier tint
        // instead of adding to it.
        if (sticker instanceof DrawableSticker) {
            ((DrawableSticker) sticker).getDrawable()
                    .setColorFilter(ContextCompat.getColor(context, item.getImage()), PorterDuff.Mode.SRC_ATOP);
            Editor_Activity.stickerView.invalidate();
        }
    }
}
