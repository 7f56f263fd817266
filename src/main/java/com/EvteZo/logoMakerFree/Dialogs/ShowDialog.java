/*
 * Starts a new text. It sets Editor_Activity.addTextBoolean so that OK in TextInputDialog adds a
 * sticker instead of editing the current one. It then opens that dialog with the editor's default
 * text, the default typeface and blackColor.
 */
package com.EvteZo.logoMakerFree.Dialogs;

import android.content.Context;
import android.graphics.Typeface;

import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.R;

/**
 * Opens the text dialog for a new text.
 */
public class ShowDialog {
    Context context;

    public ShowDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        Editor_Activity.addTextBoolean = true;
        new TextInputDialog(context).addText(Editor_Activity.defaultText, Typeface.DEFAULT,
                context.getResources().getColor(R.color.blackColor));
    }
}
