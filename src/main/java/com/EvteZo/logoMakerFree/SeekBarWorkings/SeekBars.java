/*
 * Connects the editor's discrete seek bars, each to one property. The rounded background gets its
 * border width and corner radius, the current text gets its paint's alpha and its shadow, and the
 * current picture sticker gets its drawable's alpha. The shadow keeps its radius, offset and
 * colour in static fields, so whichever of them changes, applyShadow sets all three on the current
 * text together. Each setup method must be called once to attach its listener, and every listener
 * acts on Editor_Activity's static views.
 */
package com.EvteZo.logoMakerFree.SeekBarWorkings;

import android.content.Context;
import android.graphics.Color;

import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.TextSticker;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The editor's seek bars: the background's border width and corner radius, the current text
 * sticker's opacity and shadow, the current picture sticker's opacity.
 */
public class SeekBars {
    /** The text shadow: radius and offset from the seek bars, colour from the text panel. */
    public static float shadowRadius, shadowOffset;
    /**
     * Black until a shadow swatch is tapped, so a shadow set only from the bars is black.
     */
    public static int shadowColor = Color.BLACK;
    Context context;

    public SeekBars(Context context) {
        this.context = context;
    }

    /** The handled sticker if it is a text sticker, else null. */
    public static TextSticker currentText() {
        // The instanceof test is false for null and for picture stickers, so callers get null for
        // both and skip their change.
        Sticker sticker = Editor_Activity.stickerView.getCurrentSticker();
        return sticker instanceof TextSticker ? (TextSticker) sticker : null;
    }

    public static void applyShadow() {
        TextSticker text = currentText();
        if (text != null) {
            // One offset is used for both dx and dy, so the shadow always falls diagonally: an
            // offset of 3 puts it 3 px right and 3 px down.
            text.textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, shadowColor);
            Editor_Activity.stickerView.invalidate();
        }
    }

    public void bgBorderSeekBar() {
        Editor_Activity.border_SeekBar.setOnProgressChangeListener(new ProgressListener() {
            @Override
            void changed(int value) {
                // The integer progress becomes the width unchanged; for example, 12 gives a 12f
                // border.
                Editor_Activity.roundedImageView.setBorderWidth((float) value);
            }
        });
    }

    public void bgRoundCreatorSB() {
        Editor_Activity.bgCreatorRoundSB.setOnProgressChangeListener(new ProgressListener() {
            @Override
            void changed(int value) {
                // The progress is the radius as it stands; for example, 40 gives 40f corners.
                Editor_Activity.roundedImageView.setCornerRadius(value);
            }
        });
    }

    public void textOpacity() {
        Editor_Activity.SB_opacity.setOnProgressChangeListener(new ProgressListener() {
            @Override
            void changed(int value) {
                TextSticker text = currentText();
                if (text != null) {
                    // Paint alpha ranges from 0 to 255, and the progress goes in unchanged; for
                    // example, 120 leaves the text at alpha 120.
                    text.textPaint.setAlpha(value);
                    Editor_Activity.stickerView.invalidate();
                }
            }
        });
    }

    public void textShadow() {
        Editor_Activity.SB_shadow.setOnProgressChangeListener(new ProgressListener() {
            @Override
            void changed(int value) {
                // Only the radius changes; the offset and colour keep their last values, and the
                // whole shadow is set again.
                shadowRadius = value;
                applyShadow();
            }
        });
    }

    public void shadowXY() {
        Editor_Activity.SB_shadowXY.setOnProgressChangeListener(new ProgressListener() {
            @Override
            void changed(int value) {
                // The offset moves both axes at once through applyShadow.
                shadowOffset = value;
                applyShadow();
            }
        });
    }

    public void stickerOpacity() {
        Editor_Activity.SB_stickerOpacity.setOnProgressChangeListener(new ProgressListener() {
            @Override
            void changed(int value) {
                Sticker sticker = Editor_Activity.stickerView.getCurrentSticker();
                // Text stickers fail this check, so this bar fades only picture stickers;
                // textOpacity handles text.
                if (sticker instanceof DrawableSticker) {
                    ((DrawableSticker) sticker).getDrawable().setAlpha(value);
                    Editor_Activity.stickerView.invalidate();
                }
            }
        });
    }

    /** Only the value matters here. */
    abstract static class ProgressListener implements DiscreteSeekBar.OnProgressChangeListener {
        /**
         * Receives every progress change, whether from the user or from setProgress in code,
         * because fromUser is ignored.
         */
        abstract void changed(int value);

        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            changed(value);
        }

        /**
         * Tracking start and stop need no action, since each value is applied as it changes.
         */
        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        }
    }
}
