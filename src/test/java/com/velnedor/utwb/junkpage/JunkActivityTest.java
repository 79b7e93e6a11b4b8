/*
 * Follows the junk page through its whole timed sequence with a bound AppProcessService. Rows
 * appear one category at a time, and every row ends checked with its size added to the total. The
 * clean button shows an overlay that gives way to a completion view with two recommendation rows.
 * Tapping the first one opens the phone boost page and finishes this one.
 */
package com.velnedor.utwb.junkpage;

import static com.velnedor.utwb.Pages.idle;
import static com.velnedor.utwb.Pages.rowText;
import static com.velnedor.utwb.Pages.tapNavigation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.text.format.Formatter;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velnedor.utwb.Pages;
import com.velnedor.utwb.R;
import com.velnedor.utwb.event.AppProcessService;
import com.velnedor.utwb.phoneBoost.PhoneActivity;

import cleaner.shared.base.junk.JunkEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class JunkActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppProcessService service;

    @Before
    public void registerService() {
        Pages.pause();
        // AsyncTask work runs inline, so the scan advances only as idle moves the clock.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        service = Robolectric.setupService(AppProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppProcessService.class), service.onBind(null));
    }

    @After
    public void reset() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void fillsRowsAndTotalThenCleansAndOpensPhoneBoost() {
        JunkActivity activity = Robolectric.buildActivity(JunkActivity.class).setup().get();
        // The activity received this instance and registered itself as the listener, so scan
        // callbacks reach the page.
        assertSame(service, JunkActivity.getAppProcessService(activity));
        assertSame(activity, service.listener);
        assertEquals(activity.getString(R.string.junk), activity.toolbarTitle.getText().toString());

        // The first row, the cache category, shows after 1.1 s, and each further second adds one
        // row: 2 rows at 2.1 s and 5 at 5.1 s.
        idle(1100);
        assertEquals(1, activity.mRecyclerview.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.junkCache), rowText(activity.mRecyclerview, 0, R.id.tv_name));
        idle(1000);
        assertEquals(2, activity.mRecyclerview.getAdapter().getItemCount());
        idle(3000);
        assertEquals(5, activity.mRecyclerview.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.ResidualFiles), rowText(activity.mRecyclerview, 4, R.id.tv_name));
        // The checked first row's view, recycled for the fifth row, which is still being sized.
        BaseViewHolder recycled = (BaseViewHolder) activity.mRecyclerview.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.checkbox).getVisibility());
        // Binding position 4 into the view that showed the checked position 0 must hide the
        // checkbox and show the spinner, so a reused view carries no stale tick.
        JunkActivity.getJunkAdapter(activity).onBindViewHolder(recycled, 4);
        assertEquals(View.INVISIBLE, recycled.itemView.findViewById(R.id.checkbox).getVisibility());
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.progressbar).getVisibility());

        // 2.5 s more lets sizing finish. After that every row is checked and shows its size
        // formatted by formatFileSize.
        idle(2500);
        long total = 0;
        for (int i = 0; i < 5; i++) {
            JunkEntry entry = JunkActivity.getJunkItems(activity).get(i);
            assertTrue(entry.checked);
            total += entry.size;
            assertEquals(Formatter.formatFileSize(activity, entry.size), rowText(activity.mRecyclerview, i, R.id.tv_size));
        }
        // The progress value is the plain sum of the five sizes. The number and unit views
        // together must read as formatFileSize of that sum.
        assertEquals(total, JunkActivity.getProgressValue(activity));
        assertEquals(Formatter.formatFileSize(activity, total), activity.tvJunkSize.getText() + activity.unit.getText());
        // The button text changes to the Title string once sizing is done.
        assertEquals(activity.getString(R.string.Title), activity.tvProgressButton.getText().toString());

        // Clicking clean shows framelayout at once. 5.1 s later it is gone and the completion
        // layout replaces the size display.
        activity.progressButton.performClick();
        assertEquals(View.VISIBLE, activity.framelayout.getVisibility());
        idle(5100);
        assertEquals(View.GONE, activity.framelayout.getVisibility());
        assertEquals(View.VISIBLE, activity.completeRelativeLayout.getVisibility());
        assertEquals(View.GONE, activity.showNumberRelativeLayout.getVisibility());
        // Another 1.5 s brings in the two recommendation rows. They reuse the same RecyclerView
        // with a different row layout, so other text ids are read.
        idle(1500);
        assertEquals(2, activity.mRecyclerview.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.phone), rowText(activity.mRecyclerview, 0, R.id.tv_completeTile));
        assertEquals(activity.getString(R.string.AppRecommend), rowText(activity.mRecyclerview, 1, R.id.tv_completeCon));

        // Clicking the first recommendation starts PhoneActivity and finishes the junk page.
        activity.mRecyclerview.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(PhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigationClosesPage() {
        // The navigation button closes the page at once, without waiting for the scan.
        JunkActivity activity = Robolectric.buildActivity(JunkActivity.class).setup().get();
        tapNavigation(activity.toolbar);
        assertTrue(activity.isFinishing());
    }
}
