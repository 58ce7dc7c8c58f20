/*
 * Registers the media store provider and an activity callback on the application, then launches
 * the launcher Activity and polls the main looper for about three seconds. Each new Activity is
 * printed, and if it is a FragmentActivity the shared fragment callback is attached to it. Both
 * are registered before the first launch, so the first Activity is seen. Each poll takes at most
 * one started Activity from the shadow application and builds it with the same launch helper.
 */
package me.talvalio.sovs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import device.mediastore.MediaStoreProvider;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Robolectric hosts it: launches the manifest's launcher Activity (and each
 * Activity the app starts), keeps the main looper running for a few seconds and prints each
 * Activity and Fragment that comes up. Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Runs before any Activity is built, so the first launch already finds it registered.
        MediaStoreProvider.register();
        Application app = RuntimeEnvironment.getApplication();
        // One callback instance is shared by every FragmentActivity; a fragment that resumes twice
        // is printed twice.
        FragmentManager.FragmentLifecycleCallbacks fragments = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override public void onFragmentResumed(FragmentManager fm, Fragment f) { System.out.println("Fragment " + f.getClass().getName()); }
        };
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {
                System.out.println("Activity " + a.getClass().getName());
                // The true flag also reports child fragments, such as those nested inside a
                // navigation host.
                if (a instanceof FragmentActivity) ((FragmentActivity) a).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragments, true);
            }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        // getLaunchIntentForPackage returns null when the manifest has no launcher Activity, and
        // launch would then fail on getComponent.
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The timing is real wall-clock time. Each pass sleeps 50 ms and then advances the looper
        // 50 ms, so the loop makes at most about 60 passes.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Only one started Intent is taken per pass; further ones wait for later passes, and
            // Intents without a component are dropped.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) launch(next);
        }
    }

    private static void launch(Intent intent) throws ClassNotFoundException {
        // setup drives the Activity through create, start and resume; a class that is not an
        // Activity makes asSubclass throw ClassCastException.
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }
}
