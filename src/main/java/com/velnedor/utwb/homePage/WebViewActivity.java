/*
 * Shows a page in a WebView under a toolbar whose centered title is the privacy string. The views
 * are filled in by ButterKnife through WebViewActivity_ViewBinding, and the address comes from
 * StringDecoder. JavaScript and file access are switched on before the page loads.
 */
package com.velnedor.utwb.homePage;

import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.velnedor.utwb.R;

import lib.app.core.util.StringDecoder;
import common.app.support.home.WebViewCloseListener;

public class WebViewActivity extends AppCompatActivity {

    public WebView webview;
    public TextView toolBarTitle;
    public Toolbar activityToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding has to follow setContentView, because each required view is looked up in the
        // inflated layout and a missing one makes binding throw.
        ButterKnife.bind(this);

        ActionBar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        toolBarTitle.setLayoutParams(params);
        toolBarTitle.setText(getString(R.string.Privacy));
        //返回
        activityToolbar.setNavigationOnClickListener(new WebViewCloseListener(this));

        String url = StringDecoder.decode("f1i1l2e7:5/2/8/1a-n6d4r3o5i-d4_1ads7s-e8tf/7Peo-lficcdy6.bhftfm7lf");
        WebSettings wSet = webview.getSettings();
        wSet.setJavaScriptEnabled(true);
        wSet.setAllowFileAccess(true);
        //设置比例充满屏幕
        wSet.setLoadWithOverviewMode(true);
        //加载地址url
        webview.loadUrl(url);
    }
}
