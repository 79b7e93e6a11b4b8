/*
 * Static helpers for the page tests. pause has to be called before an activity is built, so that
 * time moves only when idle is called. The other helpers stand in for the device and the user:
 * they add packages to Robolectric's package manager, read a row's text, and press the toolbar's
 * navigation button.
 */
package com.velnedor.utwb;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * What the page tests do as the device and the user: with the Choreographer paused, time passes
 * only in idle, one 16 ms frame at a time, so delayed messages, animators and layout passes run as
 * on a device.
 */
public final class Pages {
    private Pages() {
    }

    public static void pause() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Time moves in whole 16 ms steps and the loop rounds up: idle(100) runs 7 steps and advances
     * 112 ms, and idle(0) does nothing.
     */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    public static String rowText(RecyclerView list, int position, int id) {
        // findViewByPosition returns null for a row that is not laid out, so the position must be
        // on screen or this throws NullPointerException.
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    /**
     * Installs another app, as the user would, with the given label and ApplicationInfo flags.
     */
    public static void installApp(String packageName, String label, int flags) {
        // Both PackageInfo and its ApplicationInfo carry the package name. The label and flags,
        // FLAG_SYSTEM among them, go on ApplicationInfo.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        // Each package gets its own apk path named after it under /data/app.
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static void tapNavigation(Toolbar toolbar) {
        // The first direct ImageButton child is taken as the navigation button. A toolbar without
        // a navigation icon has none, so the helper throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }
}
