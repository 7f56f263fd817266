/*
 * Sizes a RelativeLayout from the width of the default display. The layout gets the screen width
 * and a height 150 pixels larger than that width.
 */
package com.EvteZo.logoMakerFree;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class GetDisplayMatrics {
    Context context;
    public GetDisplayMatrics(Context context){
        this.context = context;
    }
    RelativeLayout.LayoutParams layoutParams;
    int newHeight =0;

    public void getDefaultDisplay(RelativeLayout relativeLayout) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int height = outMetrics.widthPixels+150;
        int newWidth = outMetrics.widthPixels;
        // For a screen 1080 pixels wide, height is 1230 and newHeight is 1230/2+50 = 665. The
        // field only keeps that value.
        newHeight=height/2+50;
        layoutParams = new RelativeLayout.LayoutParams(newWidth,height);
        relativeLayout.setLayoutParams(layoutParams);
    }
}
