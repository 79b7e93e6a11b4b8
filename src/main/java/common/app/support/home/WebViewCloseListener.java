/*
 * A click listener that finishes the web view activity it was built with, closing that screen when
 * the attached view is clicked.
 */
package common.app.support.home;

import android.view.View;

import com.velnedor.utwb.homePage.WebViewActivity;

public class WebViewCloseListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public WebViewCloseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
