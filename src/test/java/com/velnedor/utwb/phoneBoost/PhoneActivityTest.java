/*
 * Drives PhoneActivity under Robolectric on a device with seven installed apps, 4 GiB of total and
 * 1 GiB of free memory, and a PhoneBoostProcessService bound in-process. setUpDevice prepares all
 * of this before the activity is built, so its scan sees the apps, memory and service. Pages.idle
 * then moves time forward in steps, so the test can check the scan, the boost, the completion rows
 * and the jump to APPActivity in the order they happen.
 */
package com.velnedor.utwb.phoneBoost;

import static com.velnedor.utwb.Pages.idle;
import static com.velnedor.utwb.Pages.installApp;
import static com.velnedor.utwb.Pages.rowText;
import static com.velnedor.utwb.Pages.tapNavigation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.text.format.Formatter;
import android.view.View;

import com.velnedor.utwb.Pages;
import com.velnedor.utwb.R;
import com.velnedor.utwb.appmanage.APPActivity;
import com.velnedor.utwb.event.PhoneBoostProcessService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PhoneActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUpDevice() {
        Pages.pause();
        // AsyncTask background work runs on the calling thread, so the scan's results depend only
        // on how far time has been moved.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        for (int i = 1; i <= 7; i++) {
            installApp("com.example.app" + i, "App " + i, 0);
        }
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        PhoneBoostProcessService service = Robolectric.setupService(PhoneBoostProcessService.class);
        // Robolectric does not start real services on bindService, so binding this component hands
        // back the binder of the service set up above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PhoneBoostProcessService.class), service.onBind(null));
    }

    @After
    public void reset() {
        // Puts the default AsyncTask executor back so the inline override does not carry into
        // other test classes.
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void scansAppsIntoRowsThenBoostsAndOpensAppManager() {
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        assertEquals(activity.getString(R.string.phone), activity.title.getText().toString());
        // The formatted size is split between a number view and a unit view, so the two texts are
        // joined before comparing.
        assertEquals(Formatter.formatFileSize(activity, 3L << 30), activity.tvPhoneSize.getText() + activity.unitPhone.getText());

        // The scan adds rows over time: two after 100 ms, three after another 1000 ms, and all
        // seven after 4000 more.
        idle(100);
        assertEquals(activity.getString(R.string.Title), activity.phoneProgressBtnText.getText().toString());
        assertEquals(2, activity.phoneRecyclerView.getAdapter().getItemCount());
        assertEquals(String.valueOf(activity.phoneProgressButton.getProgress()), activity.phoneCount.getText().toString());
        idle(1000);
        assertEquals(3, activity.phoneRecyclerView.getAdapter().getItemCount());
        idle(4000);
        // The TreeSet sorts the labels, so the check holds whatever order the scan adds the rows
        // in.
        Set<String> labels = new TreeSet<>();
        for (int i = 0; i < 7; i++) {
            labels.add(rowText(activity.phoneRecyclerView, i, R.id.tv_name));
        }
        assertEquals("[App 1, App 2, App 3, App 4, App 5, App 6, App 7]", labels.toString());

        // While the boost runs, the overlay layout shows; after 5000 ms it gives way to the
        // completion layout.
        activity.phoneProgressButton.performClick();
        assertEquals(View.VISIBLE, activity.phoneConstraintLayout.getVisibility());
        idle(5000);
        assertEquals(View.GONE, activity.phoneConstraintLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.phoneCompleteRelativeLayout.getVisibility());
        assertEquals(View.GONE, activity.phoneLinearLayout.getVisibility());
        idle(1500);
        // After the boost the list is reused for two completion rows, junk first and then app.
        assertEquals(2, activity.phoneRecyclerView.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.junk), rowText(activity.phoneRecyclerView, 0, R.id.tv_completeTile));
        assertEquals(activity.getString(R.string.app), rowText(activity.phoneRecyclerView, 1, R.id.tv_completeTile));

        // Row 1 is the app row; clicking it must open APPActivity and finish this page.
        activity.phoneRecyclerView.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals(APPActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigationClosesPage() {
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        tapNavigation(activity.toolbar);
        assertTrue(activity.isFinishing());
    }
}
