/*
 * Fills WebViewActivity's three view fields from the inflated layout. ButterKnife.bind(activity)
 * finds this class by its name and calls this (activity, View) constructor with the window's decor
 * view.
 */
package com.velnedor.utwb.homePage;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.velnedor.utwb.R;

import lib.app.core.util.StringDecoder;

import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity activity, View view) {
        // Each lookup throws if the id is missing or the view has another type, and the decoded
        // string only names the field in that error message.
        activity.webview = Utils.findRequiredViewAsType(view, R.id.webview, StringDecoder.decode("f1i1e2l7d5 2'8w1e-b6v4i3e5w-'4"), WebView.class);
        activity.toolBarTitle = Utils.findRequiredViewAsType(view, R.id.toolBarTitle, StringDecoder.decode("f1i1e2l7d5 2'8t1o-o6l4B3a5r-T4i1tdl7e-'8"), TextView.class);
        activity.activityToolbar = Utils.findRequiredViewAsType(view, R.id.activityToolbar, StringDecoder.decode("f1i1e2l7d5 2'8a1c-t6i4v3i5t-y4T1odo7l-b8afr7'e"), Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
