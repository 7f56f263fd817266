/*
 * Tests the editor under Robolectric through its buttons, lists, seek bars, dialogs and touches.
 * It checks the effects on the static views and sticker list that Editor_Activity and StickerView
 * share. Each test starts from a newly opened editor, list taps use positions, and colour swatches
 * are compared against R.array.androidcolors through color(). Gallery serves as the media
 * provider, so a picked picture comes from a file the test writes.
 */
package com.EvteZo.logoMakerFree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.EvteZo.logoMakerFree.ButtonClickEvents.TextEditorButtons;
import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.Grid_View.CustomeGridView;
import com.EvteZo.logoMakerFree.MultiOptionsAdapter.Activities.OfflineCategories;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.StickerView;
import com.xiaopo.flying.logoSticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    // The logo area fills Robolectric's 320 x 470 screen, and a new sticker is centred in it.
    static final float CENTRE_X = 160, CENTRE_Y = 235;
    /**
     * These are swatch positions in the editor's colour lists. color() reads the colour at each,
     * so the asserts compare against the resource instead of a literal.
     */
    static final int RED = 2, GREEN = 5;
    Editor_Activity editor;

    @Before
    public void openEditor() {
        // Every test opens its own editor first; the static views checked below then belong to
        // this editor.
        editor = Screens.editor();
    }

    static void enterText(String text) {
        // The latest dialog is the text dialog just opened, and its view is the EditText to fill.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click posted before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void addText(String text) {
        Screens.click(editor, R.id.addText);
        enterText(text);
    }

    /** The colour of that swatch in the editor's colour lists. */
    int color(int index) {
        // Returns 0 if the array has no colour at that index.
        return editor.getResources().obtainTypedArray(R.array.androidcolors).getColor(index, 0);
    }

    @Test
    public void backgroundTabsChangeBackgroundBorderAndCorners() throws Exception {
        // Each tab button refills the shared options list and decides what its tap does, so the
        // tab is clicked before every tap.
        Screens.click(editor, R.id.bgColor);
        Screens.tap(Editor_Activity.options, RED);
        // Legacy graphics keeps no pixels: a plain colour shows as a small bitmap of no resource.
        assertEquals("Bitmap (2 x 2)", Screens.background());

        Screens.click(editor, R.id.bgBacks);
        // Position 3 of BACKGROUNDS is b4.
        Screens.tap(Editor_Activity.options, 3);
        assertTrue(Screens.background().contains("drawable/b4"));

        Screens.click(editor, R.id.bgBorder);
        assertEquals(View.VISIBLE, Editor_Activity.bg_borderSeekBarLayout.getVisibility());
        Screens.tap(Editor_Activity.options, GREEN);
        // setProgress fires the listener that SeekBars attached, so the width changes without any
        // touch.
        Editor_Activity.border_SeekBar.setProgress(12);
        assertEquals(color(GREEN), Editor_Activity.roundedImageView.getBorderColor());
        assertEquals(12f, Editor_Activity.roundedImageView.getBorderWidth(), 0);

        Screens.click(editor, R.id.bgRound);
        assertEquals(View.VISIBLE, Editor_Activity.bgCSeekBarLayout.getVisibility());
        Editor_Activity.bgCreatorRoundSB.setProgress(40);
        assertEquals(40f, Editor_Activity.roundedImageView.getCornerRadius(), 0);

        Screens.click(editor, R.id.bgDone);
        assertEquals(View.GONE, Editor_Activity.bgEditorLayout.getVisibility());
        assertEquals(View.VISIBLE, Editor_Activity.textCreatorLayout.getVisibility());
    }

    @Test
    public void addTextGivesOneStickerPerEntryAndNoneForAnEmptyOne() {
        addText("Hello");
        // The second text is started through TextEditorButtons instead of the button, and the same
        // enterText fills its dialog.
        new TextEditorButtons(editor).addText();
        enterText("World");
        // An empty entry returns before any sticker is made, so two stickers remain.
        addText("");
        assertEquals(2, StickerView.stickers.size());
        assertEquals("Hello", ((TextSticker) StickerView.stickers.get(0)).getText());
        TextSticker world = (TextSticker) StickerView.stickers.get(1);
        assertEquals("World", world.getText());
        // A new text keeps the colour its dialog was given, which is black here.
        assertEquals(Color.BLACK, world.textPaint.getColor());
        // The newest sticker becomes the current one, which the panel tests below rely on.
        assertSame(world, Editor_Activity.stickerView.getCurrentSticker());
        Canvas logo = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // Drawing the logo area onto a canvas lets Robolectric record each drawn text, in drawing
        // order.
        Editor_Activity.editableLayout.draw(logo);
        assertEquals("Hello", shadowOf(logo).getDrawnTextEvent(0).text);
        assertEquals("World", shadowOf(logo).getDrawnTextEvent(1).text);
    }

    @Test
    public void doubleTapOnTextOpensItsPanelAndDialogAndEditsOnlyIt() {
        addText("Hello");
        addText("World");
        View canvas = Editor_Activity.stickerView;
        // All event times come from one clock reading, so the gaps between the touches are exact.
        long now = SystemClock.uptimeMillis();
        // Drag "World" off "Hello", then double-tap "Hello".
        Screens.touch(canvas, now, CENTRE_X, CENTRE_Y, CENTRE_X, CENTRE_Y - 150);
        // The next two touches, 1000 ms and 1100 ms after the drag, land at the centre where only
        // Hello is left.
        Screens.touch(canvas, now + 1000, CENTRE_X, CENTRE_Y, CENTRE_X, CENTRE_Y);
        Screens.touch(canvas, now + 1100, CENTRE_X, CENTRE_Y, CENTRE_X, CENTRE_Y);

        assertEquals(View.VISIBLE, Editor_Activity.textEditorLinearLayout.getVisibility());
        assertEquals(View.GONE, Editor_Activity.textCreatorLayout.getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog opens filled with the tapped sticker's text.
        assertEquals("Hello", ((EditText) shadowOf(dialog).getView()).getText().toString());
        enterText("Bye");
        // Only the first sticker's text changes; the other text stays as it was.
        assertEquals("Bye", ((TextSticker) StickerView.stickers.get(0)).getText());
        assertEquals("World", ((TextSticker) StickerView.stickers.get(1)).getText());
    }

    @Test
    public void textPanelChangesColourShadowFontGradientAndOpacityOfCurrentText() {
        addText("Hello");
        TextSticker text = (TextSticker) Editor_Activity.stickerView.getCurrentSticker();
        // The gradient is applied first so that the colour tap can be seen to clear its shader.
        Screens.tap(Editor_Activity.Rv_gradients, 4);
        assertTrue(text.textPaint.getShader() instanceof BitmapShader);
        Screens.tap(Editor_Activity.RV_TextColors, RED);
        assertEquals(color(RED), text.textPaint.getColor());
        assertNull(text.textPaint.getShader());
        // Opacity is checked after the colour, because Paint.setColor also sets alpha and would
        // undo it.
        Editor_Activity.SB_opacity.setProgress(120);
        assertEquals(120, text.textPaint.getAlpha());

        // The shadow colour is stored before the bars move; each bar then sets radius, offset and
        // colour together.
        Screens.tap(Editor_Activity.RV_Shadow_Colors, GREEN);
        Editor_Activity.SB_shadow.setProgress(6);
        Editor_Activity.SB_shadowXY.setProgress(3);
        assertEquals(6f, shadowOf(text.textPaint).getShadowRadius(), 0);
        // dy equals the offset, because one offset is used for both axes.
        assertEquals(3f, shadowOf(text.textPaint).getShadowDy(), 0);
        assertEquals(color(GREEN), shadowOf(text.textPaint).getShadowColor());

        // Position 2 of FONTS is monospace.
        Screens.tap(Editor_Activity.RV_fonts, 2);
        assertEquals(Typeface.create("monospace", Typeface.NORMAL), text.textPaint.getTypeface());
    }

    @Test
    public void logoItemsAndShapesAreAddedTintedAndFadedOneByOne() {
        Screens.click(editor, R.id.textColor);
        // Position 0 after textColor gives the first sticker, later called item; position 1 after
        // bgShapes gives the shape.
        Screens.tap(Editor_Activity.options, 0);
        Screens.click(editor, R.id.bgShapes);
        Screens.tap(Editor_Activity.options, 1);
        assertEquals(2, StickerView.stickers.size());
        DrawableSticker item = (DrawableSticker) StickerView.stickers.get(0);
        DrawableSticker shape = (DrawableSticker) StickerView.stickers.get(1);
        // The item's alpha is recorded before the shape is faded, to show that it does not change.
        int itemAlpha = item.getDrawable().getAlpha();
        // The shape, added last, is the current sticker, so both the tint and the fade go to it.
        Screens.tap(Editor_Activity.options1, RED);
        Editor_Activity.SB_stickerOpacity.setProgress(100);
        assertEquals(new PorterDuffColorFilter(color(RED), android.graphics.PorterDuff.Mode.SRC_ATOP), shape.getDrawable().getColorFilter());
        assertEquals(100, shape.getDrawable().getAlpha());
        // The item is untouched: neither the filter nor the alpha reaches it.
        assertNull(item.getDrawable().getColorFilter());
        assertEquals(itemAlpha, item.getDrawable().getAlpha());
    }

    @Test
    public void pickedPictureBecomesStickerOrBackgroundAndCancelledPickSaysSo() throws Exception {
        // A 40 x 30 PNG is written to the cache so that the provider has a real picture to serve.
        Gallery.picture = new File(editor.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(Gallery.picture);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Robolectric.setupContentProvider(Gallery.class, "media");
        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/media/7"));

        Screens.click(editor, R.id.logoItems);
        Intent pick = shadowOf((Activity) editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning OK to the pick intent runs the editor's result handling as after a real pick.
        shadowOf((Activity) editor).receiveResult(pick, Activity.RESULT_OK, picked);
        Bitmap sticker = ((BitmapDrawable) ((DrawableSticker) StickerView.stickers.get(0)).getDrawable()).getBitmap();
        assertNotNull(sticker);
        // A width of 40 shows that the sticker was decoded from the written picture.
        assertEquals(40, sticker.getWidth());

        Screens.click(editor, R.id.backfromgallery);
        shadowOf((Activity) editor).receiveResult(shadowOf((Activity) editor).getNextStartedActivity(), Activity.RESULT_OK, picked);
        // The same picture returned after backfromgallery replaces the default b1 background.
        assertFalse(Screens.background().contains("drawable/b1"));

        Screens.click(editor, R.id.logoItems);
        // A cancelled pick carries no data; the editor shows a toast and adds nothing.
        shadowOf((Activity) editor).receiveResult(shadowOf((Activity) editor).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("Failed to load sticker", ShadowToast.getTextOfLatestToast());
        assertEquals(1, StickerView.stickers.size());
    }

    @Test
    public void touchesHandleMoveAndFreeStickersAndBringOneToFront() {
        Screens.click(editor, R.id.bringFront);
        // With no sticker yet, bringFront only shows a toast.
        assertEquals("Choose sticker to bring front", ShadowToast.getTextOfLatestToast());
        Screens.click(editor, R.id.textColor);
        Screens.tap(Editor_Activity.options, 0);
        Screens.tap(Editor_Activity.options, 1);
        Sticker first = StickerView.stickers.get(0);
        // The second sticker, on top, is dragged away from the centre so that the tap below finds
        // the first one.
        Screens.touch(Editor_Activity.stickerView, SystemClock.uptimeMillis(), CENTRE_X, CENTRE_Y, CENTRE_X, CENTRE_Y - 150);
        Screens.tapAt(Editor_Activity.stickerView, CENTRE_X, CENTRE_Y);
        assertSame(first, Editor_Activity.stickerView.getCurrentSticker());
        assertTrue(Editor_Activity.stickerView.showBorder);
        Screens.click(editor, R.id.bringFront);
        // Bringing a sticker to the front moves it to the end of the list, index 1 of 2.
        assertSame(first, StickerView.stickers.get(1));

        // A tap at 5, 5 on the logo area, away from the centred stickers, clears the selection
        // border.
        Screens.tapAt(Editor_Activity.editableLayout, 5, 5);
        assertFalse(Editor_Activity.stickerView.showBorder);
    }

    @Test
    public void backClosesTextPanelThenAsksBeforeLeaving() {
        // The flag is set as it would be after a tap on the home grid, to check that leaving
        // clears it.
        CustomeGridView.listTapBoolean = true;
        Editor_Activity.textEditorLinearLayout.setVisibility(View.VISIBLE);
        // The first back press only closes the open text panel and shows the background panel.
        editor.onBackPressed();
        assertEquals(View.GONE, Editor_Activity.textEditorLinearLayout.getVisibility());
        assertEquals(View.VISIBLE, Editor_Activity.bgEditorLayout.getVisibility());

        editor.onBackPressed();
        // The negative answer keeps the editor open; the positive answer below finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        assertFalse(CustomeGridView.listTapBoolean);
    }

    @Test
    public void gridStickersButtonOpensLogoItemsScreenWhoseItemGoesOnTheLogo() {
        Screens.click(editor, R.id.gridStickers);
        assertEquals(View.GONE, Editor_Activity.textCreatorLayout.getVisibility());
        OfflineCategories items = Screens.next(editor, OfflineCategories.class);
        ViewGroup content = items.findViewById(android.R.id.content);
        // The grid is the first child of the content frame; position 2 is item3 in LOGO_ITEMS.
        Screens.tap((RecyclerView) content.getChildAt(0), 2);
        assertTrue(items.isFinishing());
        assertEquals(View.VISIBLE, Editor_Activity.textCreatorLayout.getVisibility());
        Bitmap added = ((BitmapDrawable) ((DrawableSticker) StickerView.stickers.get(0)).getDrawable()).getBitmap();
        // The bitmap description names its resource, which shows that item3 was added.
        assertTrue(shadowOf(added).getDescription().contains("drawable/item3"));
    }

    /** The device's gallery: the media provider serving one picture. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before the provider is registered; every query and openFile uses it,
         * whatever the URI.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Whatever the projection asks for, the one row holds a single value, the file's path.
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The mode string is parsed into ParcelFileDescriptor flags; "r", for example, opens
            // the file read-only.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
