/*
 * Holds the logo item drawables. On request it puts them into the editor's shared options list in
 * drawable mode, where a tap adds the item as a sticker while Booleans.downStickers or
 * shapesBoolean is set.
 */
package com.EvteZo.logoMakerFree.Helping_Materials;

import android.content.Context;

import com.EvteZo.logoMakerFree.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.R;

/**
 * The logo items, for the editor's list and OfflineCategories.
 */
public class DownStickerss {
    /**
     * Public and static, so OfflineCategories builds its grid from these same four drawables.
     */
    public static final int[] LOGO_ITEMS = {R.drawable.item1, R.drawable.item2, R.drawable.item3, R.drawable.item4};
    Context context;

    public DownStickerss(Context context) {
        this.context = context;
    }

    /** Fills the editor's shared list. */
    public void downStickerWorkings() {
        Editor_Activity.options.setAdapter(new OptionCustomeGridView(OptionCustomeGridView.items(LOGO_ITEMS), context, 1));
    }
}
