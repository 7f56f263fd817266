// Stand-in for the sticker canvas library, which no registry serves; written from its callers here.
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.RectF;

/** Something drawn on a StickerView at its own size, placed at (left, top) and scaled. */
public abstract class Sticker {
    float left, top, scale = 1;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker at its own size from (0, 0). */
    protected abstract void drawContent(Canvas canvas);

    void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        drawContent(canvas);
        canvas.restore();
    }

    RectF getBounds() {
        return new RectF(left, top, left + getWidth() * scale, top + getHeight() * scale);
    }
}
