/*
 * Builds an alert dialog around an EditText that shows the given text, typeface and colour, and on
 * OK writes the entry into the editor's static sticker view. Editor_Activity.addTextBoolean, set
 * by the caller before this runs, chooses between adding a new sticker and changing the current
 * one. Cancel and an empty entry leave the logo as it was.
 */
package com.EvteZo.logoMakerFree.Dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.EditText;

import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.xiaopo.flying.logoSticker.TextSticker;

/**
 * The dialog that takes a text. OK adds it as a new text sticker while Editor_Activity.addTextBoolean
 * is set, else (after a double tap) puts it in the current text sticker. An empty entry changes
 * nothing.
 */
public class TextInputDialog {
    Context context;

    public TextInputDialog(Context context) {
        this.context = context;
    }

    public void addText(String text, final Typeface typeface, final int color) {
        // The same typeface and colour style the field, so the user types in the look the new
        // sticker will get.
        final EditText input = new EditText(context);
        input.setText(text);
        input.setTypeface(typeface);
        input.setTextColor(color);
        new AlertDialog.Builder(context)
                .setTitle("Enter text")
                .setView(input)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String entered = input.getText().toString();
                        if (entered.isEmpty()) {
                            // Returning before either branch means an empty entry makes no sticker
                            // and never blanks an existing one.
                            return;
                        }
                        if (Editor_Activity.addTextBoolean) {
                            TextSticker sticker = new TextSticker(context);
                            // Only a new sticker takes the passed typeface and colour; the edit
                            // branch leaves the current sticker's paint as it was.
                            sticker.textPaint.setTypeface(typeface);
                            sticker.textPaint.setColor(color);
                            sticker.setText(entered);
                            // resizeText runs after setText so that it measures the new text.
                            sticker.resizeText();
                            Editor_Activity.stickerView.addSticker(sticker);
                        } else {
                            TextSticker sticker = (TextSticker) Editor_Activity.stickerView.getCurrentSticker();
                            sticker.setText(entered);
                            sticker.resizeText();
                            // An edit in place adds nothing to the sticker list, so the view is
                            // invalidated to draw the new text.
                            Editor_Activity.stickerView.invalidate();
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
