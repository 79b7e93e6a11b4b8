/*
 * Checks the clean page's toolbar: the title shows the junk string and is centred through
 * Toolbar.LayoutParams gravity, and the navigation button finishes the page.
 */
package com.velnedor.utwb.junkpage;

import static com.velnedor.utwb.Pages.tapNavigation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;

import com.velnedor.utwb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanActivityTest {

    @Test
    public void showsCentredTitleAndClosesOnNavigation() {
        JunkCleanActivity activity = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        assertEquals(activity.getString(R.string.junk), activity.title.getText().toString());
        // The cast fails unless the title sits directly in the Toolbar with Toolbar.LayoutParams.
        assertEquals(Gravity.CENTER, ((Toolbar.LayoutParams) activity.title.getLayoutParams()).gravity);

        tapNavigation(activity.toolbar);
        assertTrue(activity.isFinishing());
    }
}
