/*
 * Shows the home screen: the toolbar title and navigation drawer, the app version in the drawer
 * header, and the used storage and RAM percentages as animated TickerViews. The view fields are
 * filled by MainActivity_ViewBinding during ButterKnife.bind, so onCreate can use them only after
 * that call. onViewClicked maps the three tile ids to pages, and each page requires
 * ensureUsageAccess to return true before startPage launches it. The back key puts the task in the
 * background instead of finishing the activity.
 */
package com.velnedor.utwb.homePage;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.velnedor.utwb.R;
import com.velnedor.utwb.appmanage.APPActivity;
import com.velnedor.utwb.junkpage.JunkActivity;
import com.velnedor.utwb.phoneBoost.PhoneActivity;
import com.robinhood.ticker.TickerView;

import common.app.support.home.BackKeyDismissListener;
import common.app.support.home.EmptyDialogClickListener;
import common.app.support.home.DrawerOpenClickListener;
import common.app.support.home.NavigationItemListener;
import common.app.support.home.UsageAccessDialogListener;
import phone.cleaner.module.util.StorageUtils;
import lib.app.core.util.StringDecoder;

import java.io.BufferedReader;
import java.io.FileReader;

public class MainActivity extends AppCompatActivity {

    /**
     * Stays null until ButterKnife.bind runs in onCreate.
     */
    public TickerView tvStorageProportion;
    public NavigationView mNavigationView;
    public DrawerLayout mDrawerLayout;
    public TextView mTitle;
    public Toolbar mToolbar;
    public TickerView tvRamProportion;

    /**
     * Returns false, after showing the dialog, when the app-op mode is not MODE_ALLOWED on API
     * 26+. MODE_ALLOWED, and any older API, returns true.
     */
    public final boolean ensureUsageAccess() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The app-op is checked for this process's uid and package, using decoded service and
            // op names.
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(StringDecoder.decode("a1p1p2o7p5s2"));
            int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode("a1n1d2r7o5i2d8:1g-e6t4_3u5s-a4g1ed_7s-t8aft7se"), android.os.Process.myUid(), getPackageName());
            if (mode != AppOpsManager.MODE_ALLOWED) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The dialog's OK button gets a UsageAccessDialogListener for this activity,
                    // cancel gets an empty click listener, and the back key is handled by
                    // BackKeyDismissListener.
                    AlertDialog.Builder usageDialog = new AlertDialog.Builder(this);
                    usageDialog.setMessage(getResources().getString(R.string.app_name) + StringDecoder.decode(" 1n1e2e7d5 2t8o1 -g6e4t3 5m-e4m1odr7y- 8ofc7ceu-pfacndc6yb.f"));
                    usageDialog.setPositiveButton(StringDecoder.decode("O1K1"), new UsageAccessDialogListener(this));
                    usageDialog.setNegativeButton(StringDecoder.decode("c1a1n2c7e5l2"), new EmptyDialogClickListener(this));
                    usageDialog.setOnKeyListener(new BackKeyDismissListener(this));
                    usageDialog.create().show();
                }
                // Returns before the user answers, so the caller does not navigate; the tile has
                // to be tapped again once access is granted.
                return false;
            }
        }
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the binding finds its views in the inflated layout.
        ButterKnife.bind(this);

        // Centre gravity in toolbar layout params centres the title inside the toolbar.
        ActionBar.LayoutParams layout = new Toolbar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,ActionBar.LayoutParams.WRAP_CONTENT);
        layout.gravity = Gravity.CENTER;
        mTitle.setLayoutParams(layout);

        mToolbar.setNavigationOnClickListener(new DrawerOpenClickListener(this));

        PackageManager packageManager = getPackageManager();
        // If the lookup of this app's own package fails, version keeps this decoded default.
        String version = StringDecoder.decode("");
        try {
            version = packageManager.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        View headContent = mNavigationView.getHeaderView(0);
        TextView versionText = headContent.findViewById(R.id.version);
        // String.valueOf shows the text "null" when versionName is null.
        versionText.setText(String.valueOf(version));


        mNavigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));

        //Storage proportion show
        String text = String.valueOf(StorageUtils.getUsedPercent(MainActivity.this));
        // Limiting the character list to digits lets the ticker scroll each digit over the 2000 ms
        // animation.
        tvStorageProportion.setCharacterLists("0123456789");
        tvStorageProportion.setAnimationDuration(2000);
        tvStorageProportion.setGravity(Gravity.START);
        tvStorageProportion.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);
        tvStorageProportion.setText(text);

        //Ram proportion show
        String ram = getRamUsagePercent();
        tvRamProportion.setCharacterLists("0123456789");
        tvRamProportion.setAnimationDuration(2000);
        tvRamProportion.setGravity(Gravity.START);
        tvRamProportion.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);
        tvRamProportion.setText(ram);
    }



    /**
     * A static entry point that delegates to startPage.
     */
    public static void navigateTo(MainActivity activity, Class pageClass) {
        activity.startPage(pageClass);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the result code under a decoded tag; the result is not otherwise handled.
        Log.i(StringDecoder.decode("o1n1A2c7t5i2v8i1t-y6R4e3s5u-l4t1"),StringDecoder.decode("r1e1s2u7l5t2C8o1d-e6") + resultCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main_function_drawer, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true so that super does not finish the activity; the task just moves behind
        // other apps.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the home item opens the drawer, but true is returned for every item.
        if (item.getItemId() == android.R.id.home) {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
        return true;
    }

    /**
     * Ids other than the three tiles leave pageClass null, so nothing starts.
     */
    public void onViewClicked(View v) {
        Class pageClass = null;
        switch (v.getId()) {
            case R.id.junk:
                if (!ensureUsageAccess()) {
                    return;
                }
                pageClass = JunkActivity.class;
                break;
            case R.id.phone:
                if (!ensureUsageAccess()) {
                    return;
                }
                pageClass = PhoneActivity.class;
                break;
            case R.id.app:
                if (!ensureUsageAccess()) {
                    return;
                }
                pageClass = APPActivity.class;
                break;
        }
        if (pageClass != null) {
            startPage(pageClass);
        }
    }



    /**
     * Takes the second whitespace-split field of the first line of a decoded file path as the
     * total memory in kB, and reads free memory from ActivityManager.MemoryInfo.
     */
    public String getRamUsagePercent() {
        String memInfoPath = StringDecoder.decode("/1p1r2o7c5/2m8e1m-i6n4f3o5");
        String totalMemKb = null;
        try {
            FileReader fileReader = new FileReader(memInfoPath);
            BufferedReader reader = new BufferedReader(fileReader, 8192);
            // Index 1 is the token after the first run of whitespace, taken as the kB value.
            totalMemKb = reader.readLine().split(StringDecoder.decode("\\1s1+2"))[1];

            reader.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        ActivityManager manager = (ActivityManager) this.getSystemService(StringDecoder.decode("a1c1t2i7v5i2t8y1"));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memoryInfo);

        // Converts kB to MB; availMem is converted from bytes to MB on the next line, so the two
        // units match.
        double totalMemSize = Float.valueOf(totalMemKb) / 1024;
        double availMem = (float) memoryInfo.availMem / (1024 * 1024);

        // Prints the free share, the complement of the returned used share.
        System.out.println(StringDecoder.decode("-1-1-2-7>5>2>8") + availMem / totalMemSize);

        // Returns 100 × (total - availMem) / total, truncated. For example, a token of 4000000
        // gives 3906.25, and availMem of 1048576000 gives 1000. The used share is 0.744, so the
        // result is "74".
        return String.valueOf((int) (100 * ((totalMemSize - availMem) / totalMemSize)));
    }
    /**
     * Launches the page with an explicit Intent from this activity.
     */
    public final void startPage(Class pageClass) {
        startActivity(new Intent(this, pageClass));
    }
}
