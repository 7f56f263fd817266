package com.EvteZo.logoMakerFree.StickersANDBackgrounds;

import android.content.Context;

import com.EvteZo.logoMakerFree.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.R;

/**
 * The backgrounds, for the editor's background tab and the home screen's grid.
 */
public class Sub_Backgrounds {
    public static final int[] BACKGROUNDS = {R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4, R.drawable.b5, R.drawable.b6};
    Context context;

    public Sub_Backgrounds(Context context) {
        this.context = context;
    }

    /** Fills the editor's shared list. */
    public void subBackgrounds() {
        Editor_Activity.options.setAdapter(new OptionCustomeGridView(OptionCustomeGridView.items(BACKGROUNDS), context, 1));
    }
}
