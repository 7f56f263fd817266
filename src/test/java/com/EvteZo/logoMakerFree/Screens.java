package com.EvteZo.logoMakerFree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.Grid_View.CustomeGridView;
import com.EvteZo.logoMakerFree.MyActivities.MainActivity;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opens and works the app's screens as a user would, for the tests. */
class Screens {
    /** The home screen of a newly started app, reached through the splash screen. */
    static MainActivity home() {
        CustomeGridView.listTapBoolean = false;
        Robolectric.buildActivity(SplashScreen.class).setup();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Editor_Activity editor() {
        MainActivity home = home();
        home.findViewById(R.id.startEditor).performClick();
        return next(home, Editor_Activity.class);
    }

    /** Opens the activity that the given one started last, which must be of that type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets background work (Glide, Save) finish and the main thread run what it posted. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item at that position of a list. */
    static void tap(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    /** A press at (x, y), moved to (toX, toY) and let go there, at the given time. */
    static void touch(View view, long time, float x, float y, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        touch(view, now, x, y, x, y);
    }

    /** What the background image shows, as Robolectric describes its bitmap. */
    static String background() throws InterruptedException {
        settle();
        Bitmap shown = ((RoundedDrawable) Editor_Activity.roundedImageView.getDrawable()).getSourceBitmap();
        return shadowOf(shown).getDescription();
    }
}
