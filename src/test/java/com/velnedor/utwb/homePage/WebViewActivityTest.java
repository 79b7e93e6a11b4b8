/*
 * Builds the web page activity and checks what onCreate set up. Robolectric's WebView shadow
 * records the last address passed to the WebView without loading it. The test then closes the page
 * through the toolbar.
 */
package com.velnedor.utwb.homePage;

import static com.velnedor.utwb.Pages.tapNavigation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velnedor.utwb.R;

import lib.app.core.util.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsPageAddressUnderTitleAndClosesOnNavigation() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertEquals(activity.getString(R.string.Privacy), activity.toolBarTitle.getText().toString());
        // The address is a hidden literal; the stand-in decoder hands it on as written.
        assertEquals(StringDecoder.decode("f1i1l2e7:5/2/8/1a-n6d4r3o5i-d4_1ads7s-e8tf/7Peo-lficcdy6.bhftfm7lf"), shadowOf(activity.webview).getLastLoadedUrl());
        // The page is loaded with JavaScript enabled.
        assertTrue(activity.webview.getSettings().getJavaScriptEnabled());

        // Pressing navigation must finish the activity rather than go back within the page.
        tapNavigation(activity.activityToolbar);
        assertTrue(activity.isFinishing());
    }
}
