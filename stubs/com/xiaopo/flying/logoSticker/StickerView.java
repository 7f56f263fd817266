// Stand-in for the sticker canvas library, which no registry serves; written from its callers here.
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its stickers in list order, the last on top, with a border round the handled one while
 * showBorder is set. A press on a sticker handles it, a drag moves it, a tap clicks it and a second
 * tap within the double-tap time double-taps it. A press on no sticker is not taken.
 */
public class StickerView extends View {
    /**
     * Static here, so every StickerView shares one list and one handled sticker, and each new
     * view's constructor empties both; the library keeps these per view.
     */
    public static List<Sticker> stickers = new ArrayList<>();
    public static Sticker handlingSticker;
    public boolean showBorder, showIcons;
    private final Paint borderPaint = new Paint();
    private final int touchSlop;
    private OnStickerOperationListener listener;
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private Sticker lastTapped;
    private long lastTapTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new canvas starts empty.
        stickers.clear();
        handlingSticker = null;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setColor(0xFF2196F3);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** Places the sticker in the middle, fitted to half the view, and makes it the handled one. */
    public void addSticker(Sticker sticker) {
        sticker.scale = Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight());
        sticker.left = (getWidth() - sticker.getWidth() * sticker.scale) / 2;
        sticker.top = (getHeight() - sticker.getHeight() * sticker.scale) / 2;
        stickers.add(sticker);
        handlingSticker = sticker;
        // This is called without a null check, so a listener must be set before the first add; the
        // library skips the call when no listener is set.
        listener.onStickerAdded(sticker);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (showBorder && handlingSticker != null) {
            canvas.drawRect(handlingSticker.getBounds(), borderPaint);
        }
    }

    /**
     * Handles one finger only, with no icons and no pinch, unlike the library; so showIcons is
     * never read and the deleted, zoom and flip callbacks never fire.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Sticker touched = null;
                for (Sticker sticker : stickers) {
                    if (sticker.getBounds().contains(x, y)) {
                        touched = sticker;
                    }
                }
                if (touched == null) {
                    return false;
                }
                handlingSticker = touched;
                dragging = false;
                downX = lastX = x;
                downY = lastY = y;
                listener.onStickerTouchedDown(touched);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    handlingSticker.left += x - lastX;
                    handlingSticker.top += y - lastY;
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    listener.onStickerDragFinished(handlingSticker);
                } else {
                    listener.onStickerClicked(handlingSticker);
                    if (handlingSticker == lastTapped
                            && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        lastTapped = null;
                        listener.onStickerDoubleTapped(handlingSticker);
                    } else {
                        lastTapped = handlingSticker;
                        lastTapTime = event.getEventTime();
                    }
                }
                break;
        }
        invalidate();
        return true;
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }
}
