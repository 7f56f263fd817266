// Stand-in for the rounded-corner layout library, which no registry serves: a plain LinearLayout.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundKornerLinearLayout extends LinearLayout {
    public RoundKornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
