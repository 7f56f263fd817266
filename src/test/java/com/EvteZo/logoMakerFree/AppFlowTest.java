/*
 * Runs the app's screens under Robolectric, from the splash screen to sharing. The tests cover the
 * splash's timed move to the home screen, a tapped background and the start button each opening
 * the editor, and a save that writes a PNG which the share screen shows and sends. Each test
 * checks the next started activity rather than running a real device.
 */
package com.EvteZo.logoMakerFree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.Grid_View.CustomeGridView;
import com.EvteZo.logoMakerFree.MyActivities.MainActivity;
import com.EvteZo.logoMakerFree.MyActivities.ShareActivity;
import com.EvteZo.logoMakerFree.StickersANDBackgrounds.Sub_Backgrounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    @Test
    public void splashOpensHomeScreenWhenItsTimeIsUp() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // setup() has run the 1.5 s flip already: 8.5 s of the 9 s have passed here.
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS);
        // Before the 9 s are up, the splash has started no activity.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // One more second brings the total to 9.5 s, past the time, so the splash has finished and
        // started the home screen.
        assertTrue(splash.isFinishing());
        Screens.next(splash, MainActivity.class);

        // A splash that the user leaves before its time opens nothing afterwards.
        SplashScreen left = Robolectric.buildActivity(SplashScreen.class).setup().pause().stop().destroy().get();
        // A splash destroyed before its time starts nothing, even after the full 9 s.
        shadowOf(Looper.getMainLooper()).idleFor(9, TimeUnit.SECONDS);
        assertNull(shadowOf(left).peekNextStartedActivity());
    }

    @Test
    public void tappedBackgroundOpensEditorOnIt() throws Exception {
        MainActivity home = Screens.home();
        GridView grid = home.findViewById(R.id.backgroundsGrid);
        // The view at position 2 is taken straight from the adapter and clicked. Its listener sets
        // the flag and starts the editor.
        grid.getAdapter().getView(2, null, grid).performClick();
        assertTrue(CustomeGridView.listTapBoolean);
        Screens.next(home, Editor_Activity.class);
        assertTrue(Screens.background().contains("drawable/b3"));
        // Ties position 2 to b3, because the home grid is built from Sub_Backgrounds.BACKGROUNDS.
        assertEquals(R.drawable.b3, Sub_Backgrounds.BACKGROUNDS[2]);
    }

    @Test
    public void startButtonOpensEditorOnDefaultBackground() throws Exception {
        Screens.editor();
        assertTrue(Screens.background().contains("drawable/b1"));
        // The logo area is sized from the screen: as wide as Robolectric's 320 px, 150 px higher.
        assertEquals(320 + 150, Editor_Activity.editableLayout.getLayoutParams().height);
    }

    @Test
    public void saveWritesPngThatShareScreenShowsAndSends() throws Exception {
        Editor_Activity editor = Screens.editor();
        Screens.click(editor, R.id.saveImage);
        Screens.settle();
        byte[] head = new byte[4];
        // A PNG file begins with the byte 0x89 followed by the letters PNG, so bytes 1 to 3 are
        // checked.
        new FileInputStream(Save.fileToSave).read(head);
        assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        // Saving finishes the editor after starting the share screen.
        assertTrue(editor.isFinishing());

        ShareActivity share = Screens.next(editor, ShareActivity.class);
        ImageView shown = share.findViewById(R.id.savedImage);
        String description = shadowOf(((BitmapDrawable) shown.getDrawable()).getBitmap()).getDescription();
        // Robolectric's bitmap description names the file it was decoded from, which shows that
        // the image on screen is the saved one.
        assertTrue(description.contains(Save.fileToSave.getPath()));
        Screens.click(share, R.id.shareImage);
        // The chooser wraps the send intent in EXTRA_INTENT, so that intent is unpacked before its
        // action, type and stream are checked.
        Intent sent = shadowOf((Activity) share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/png", sent.getType());
        assertEquals(Uri.fromFile(Save.fileToSave), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(share.isFinishing());
    }
}
