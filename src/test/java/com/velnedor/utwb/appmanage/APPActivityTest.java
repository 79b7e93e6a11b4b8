/*
 * Runs the app list page against a real AppProcessService on a simulated device with three
 * installed apps, one of them a system app. It checks that only the two user apps become rows and
 * that the navigation button closes the page.
 */
package com.velnedor.utwb.appmanage;

import static com.velnedor.utwb.Pages.idle;
import static com.velnedor.utwb.Pages.installApp;
import static com.velnedor.utwb.Pages.rowText;
import static com.velnedor.utwb.Pages.tapNavigation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;

import com.velnedor.utwb.Pages;
import com.velnedor.utwb.R;
import com.velnedor.utwb.event.AppProcessService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class APPActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUpDevice() {
        // Pausing first keeps the activity's clock still until the test calls idle.
        Pages.pause();
        // AsyncTask work runs on the calling thread, so background scan work finishes within the
        // main-looper steps that idle drives.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        installApp("com.example.notes", "Notes", 0);
        installApp("com.example.maps", "Maps", 0);
        // FLAG_SYSTEM makes this a system app, which must not appear in the list.
        installApp("com.example.system", "System UI", ApplicationInfo.FLAG_SYSTEM);
        // setupService runs onCreate. Registering its binder makes the activity's bindService call
        // receive this same instance.
        AppProcessService service = Robolectric.setupService(AppProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppProcessService.class), service.onBind(null));
    }

    @After
    public void reset() {
        // Restores the default AsyncTask executor so the override does not leak into other test
        // classes.
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void listsScannedAppsAndClosesOnNavigation() {
        APPActivity activity = Robolectric.buildActivity(APPActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app), activity.title.getText().toString());
        // 100 ms, which is seven frames, is enough for the connection, the scan results and the
        // layout of the rows.
        idle(100);
        assertEquals(2, activity.mRecyclerview.getAdapter().getItemCount());
        String rows = rowText(activity.mRecyclerview, 0, R.id.tv_name) + "," + rowText(activity.mRecyclerview, 1, R.id.tv_name);
        // The test does not fix the scan order, so either order passes; the system app must be
        // absent either way.
        assertTrue(rows, rows.equals("Notes,Maps") || rows.equals("Maps,Notes"));

        tapNavigation(activity.toolbar);
        assertTrue(activity.isFinishing());
    }
}
