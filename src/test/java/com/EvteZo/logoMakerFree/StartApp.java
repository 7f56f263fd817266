package com.EvteZo.logoMakerFree;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part in starting the app under Robolectric: starts the launcher activity, lets
 * its timers run out and brings the activity it opens to the front. The README's start command runs
 * it; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("In front: " + activity.getClass().getSimpleName());
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
        }
    }
}
