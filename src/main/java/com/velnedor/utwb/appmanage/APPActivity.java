/*
 * Builds the app list screen and then binds AppProcessService. Results reach the page through the
 * ScanListener methods: start and progress are ignored, and only onScanComplete changes the list,
 * so the rows stay empty until the whole scan ends. The bound service is stored through the static
 * setScanService, and onDestroy uses it to decide whether to unbind.
 */
package com.velnedor.utwb.appmanage;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnedor.utwb.R;
import com.velnedor.utwb.event.AppProcessService;
import com.velnedor.utwb.phoneBoost.PhoneAdapter;

import app.cleaner.core.service.model.ProcessInfo;
import phone.cleaner.module.ui.CloseClickListener;
import phone.cleaner.module.ui.ScanServiceConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * App manager screen: lists the apps that the bound AppProcessService scan returns.
 */
public class APPActivity extends AppCompatActivity implements AppProcessService.ScanListener {

    public TextView title;
    public Toolbar toolbar;
    public RecyclerView mRecyclerview;
    public List<ProcessInfo> appList = new ArrayList<>();
    public PhoneAdapter adapter;
    public ServiceConnection serviceConnection = new ScanServiceConnection(this);
    public AppProcessService scanService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        // ButterKnife.bind has to run after setContentView because it looks up title, toolbar and
        // mRecyclerview in the inflated layout, and every later step in onCreate uses them.
        ButterKnife.bind(this);

        // Toolbar.LayoutParams is used because a Toolbar reads gravity from it for custom child
        // views; CENTER moves the title from the start edge to the middle.
        ActionBar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        title.setLayoutParams(params);
        title.setText(getString(R.string.app));
        toolbar.setNavigationOnClickListener(new CloseClickListener(this));

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PhoneAdapter(R.layout.phone_item, appList);
        mRecyclerview.setAdapter(adapter);

        // BIND_AUTO_CREATE creates the service if it is not running. Binding is asynchronous, so
        // scanService is still null when onCreate returns.
        bindService(new Intent(this, AppProcessService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Static accessors for scanService. setScanService returns the service it stored, so a caller
     * can store it and use it in the same expression.
     */
    public static AppProcessService setScanService(APPActivity activity, AppProcessService service) {
        activity.scanService = service;
        return service;
    }

    public static AppProcessService getScanService(APPActivity activity) {
        return activity.scanService;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A non-null scanService is taken as the sign that the binding took effect.
        if (scanService != null) {
            unbindService(serviceConnection);
        }
    }

    @Override
    public void onScanStart(Context context) {
    }

    @Override
    public void onScanProgress(Context context, int cacheSize, String processName, int progress, int max) {
    }

    @Override
    public void onScanComplete(Context context, List<ProcessInfo> infos) {
        // Results are appended rather than replacing the list, so a second completed scan would
        // add its apps after the first set.
        appList.addAll(infos);
        adapter.notifyDataSetChanged();
    }
}
