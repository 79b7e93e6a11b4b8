/*
 * Drives PhoneBoostProcessService's scan with this test as its ScanCallback and records every
 * found package and the final list. It checks which apps the scan leaves out, and that the scan
 * shows a toast when no callback is set.
 */
package com.velnedor.utwb.event;

import static com.velnedor.utwb.Pages.installApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.velnedor.utwb.R;

import app.cleaner.core.service.model.ProcessInfo;
import lib.app.core.util.StringDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneBoostProcessServiceTest implements PhoneBoostProcessService.ScanCallback {
    /**
     * Names of the packages passed to onAppFound, in order.
     */
    private final List<String> found = new ArrayList<>();
    private List<ProcessInfo> result;
    private PhoneBoostProcessService service;

    @Before
    public void setUp() {
        // Gives blankj's utility library the test application, which it needs before any of its
        // helpers run.
        Utils.init(RuntimeEnvironment.getApplication());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        service = Robolectric.setupService(PhoneBoostProcessService.class);
    }

    @After
    public void reset() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void keepsSystemAppsAndThisAppOutOfResult() {
        String appName = service.getString(R.string.app_name);
        installApp("com.example.notes", "Notes", 0);
        installApp("com.example.system", "System UI", ApplicationInfo.FLAG_SYSTEM);
        // A third-party app whose label equals this app's name. It is reported as found but is
        // absent from the result.
        installApp("com.example.namesake", appName, 0);
        service.setCallback(this);
        service.startScan();
        // One idle drains the posted main-thread work, so onScanComplete has stored result by now.
        shadowOf(Looper.getMainLooper()).idle();

        // Of Notes, the namesake and the system app, only Notes is left, which gives a size of 1.
        assertEquals(1, result.size());
        assertEquals("Notes", result.get(0).label);
        assertTrue(found.contains("com.example.namesake"));
        // The system app and this app's own package are not even reported to onAppFound, unlike
        // the namesake, which is reported and then dropped.
        assertTrue(!found.contains("com.example.system") && !found.contains(service.getPackageName()));
    }

    @Test
    public void scanWithoutCallbackShowsToast() {
        // No callback is set, which is the case in which the scan shows the toast.
        service.startScan();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getLatestToast());
        // The text is read from the message TextView inside the toast's view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(StringDecoder.decode("m1O1n2A7c5t2i8o1n-L6i4s3t5e-n4e1rd 7i-s8 fn7uel-lf"), message.getText().toString());
    }

    @Override
    public void onScanStart(Context context) {
    }

    @Override
    public void onProgress(Context context, int totalCacheSize, String pkgName, int clearCount, int totalCount) {
    }

    @Override
    public void onAppFound(Context context, int totalCacheSize, String pkgName, int clearCount, int totalCount, ProcessInfo info) {
        // Only package names are kept, which is enough to check which apps reached this stage.
        found.add(pkgName);
    }

    @Override
    public void onScanComplete(Context context, List<ProcessInfo> appCaches) {
        // The list is kept by reference and read after idle.
        result = appCaches;
    }
}
