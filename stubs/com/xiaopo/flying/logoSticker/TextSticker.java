// Stand-in for the sticker canvas library, which no registry serves; written from its callers here.
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

/** One line of text drawn with its public textPaint. */
public class TextSticker extends Sticker {
    private static final int PADDING = 8;
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int width, height;

    public TextSticker(Context context) {
        textPaint.setTextSize(32 * context.getResources().getDisplayMetrics().density);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Fits the sticker's size to its text in the paint's current typeface and size. */
    public void resizeText() {
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        width = (int) Math.ceil(textPaint.measureText(text)) + 2 * PADDING;
        height = metrics.descent - metrics.ascent + 2 * PADDING;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.drawText(text, PADDING, PADDING - textPaint.getFontMetricsInt().ascent, textPaint);
    }
}
