package com.EvteZo.logoMakerFree.StickersANDBackgrounds;

import android.content.Context;

import com.EvteZo.logoMakerFree.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.R;

/**
 * The shapes, each added to the logo as a sticker.
 */
public class ShapeClass {
    public static final int[] SHAPES = {R.drawable.shape1, R.drawable.shape2, R.drawable.shape3, R.drawable.shape4};
    Context context;

    public ShapeClass(Context context) {
        this.context = context;
    }

    /** Fills the editor's shared list. */
    public void shapes() {
        Editor_Activity.options.setAdapter(new OptionCustomeGridView(OptionCustomeGridView.items(SHAPES), context, 1));
    }
}
