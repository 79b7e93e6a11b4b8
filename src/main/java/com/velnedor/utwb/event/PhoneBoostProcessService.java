/*
 * Runs as a bound service that scans the installed packages, measures each one's cache bytes and
 * reports the results through a ScanCallback. onCreate must run before any scan, because
 * findAppInfo and the scan task read the context and packageManager fields it sets. A client
 * binds, gets the instance from LocalBinder, calls setCallback and then startScan. The scan runs
 * through AsyncTask in order: onPreExecute on the UI thread, doInBackground on a worker,
 * onProgressUpdate for each published app, and onPostExecute with the filtered list.
 */
package com.velnedor.utwb.event;

import android.app.Service;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ToastUtils;
import com.velnedor.utwb.R;

import app.cleaner.core.service.PackageStatsObserver;
import app.cleaner.core.service.ScanOptions;
import app.cleaner.core.service.model.ProcessInfo;
import lib.app.core.util.StringDecoder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

public class PhoneBoostProcessService extends Service {
    /**
     * Set to the service itself in onCreate; the scan task uses it for the package manager,
     * resources and callback arguments.
     */
    public Context context;
    public PackageManager packageManager;
    /**
     * May stay null; the progress and completion steps then show a toast instead of calling back.
     */
    public ScanCallback callback;
    public LocalBinder binder = new LocalBinder();

    /**
     * Compares against processName, not packageName, across every installed application, and
     * returns the first match; a null name or no match gives null.
     */
    public final ApplicationInfo findAppInfo(String pkgName) {
        if (pkgName == null) {
            return null;
        }
        for (ApplicationInfo app : packageManager.getInstalledApplications(0)) {
            if (pkgName.equals(app.processName)) {
                return app;
            }
        }
        return null;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Every bind gets the same LocalBinder, so all in-process clients reach this one service
        // instance.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Cached here so that packageManagerOf can hand it to the scan task without another
        // lookup.
        packageManager = getPackageManager();
    }

    /**
     * A missing package gives -1 instead of an exception, and getCacheSize passes that value on
     * unchanged.
     */
    public int getUid(Context context, String appName) {
        try {
            return context.getPackageManager().getApplicationInfo(appName,
                    PackageManager.GET_META_DATA).uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Looks up the StorageStatsManager and StorageManager by decoded service names, then walks the
     * storage volumes. For each one it resolves the package's uid and reads getCacheBytes from
     * queryStatsForUid. An IOException moves on to the next volume; any other exception, or no
     * volume answering, gives 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public long getCacheSize(String pkgName) {
        try {
            StorageStatsManager statsManager = (StorageStatsManager) this.getSystemService(StringDecoder.decode("s1t1o2r7a5g2e8s1t-a6t4s3"));
            StorageManager storageManager = (StorageManager) this.getSystemService(StringDecoder.decode("s1t1o2r7a5g2e8"));
            List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
            for (StorageVolume volume: storageVolumes) {
                String id = volume.getUuid();
                // A volume with no UUID string is queried as StorageManager.UUID_DEFAULT.
                // Malformed text makes UUID.fromString throw, which the outer catch turns into 0.
                UUID uuid = id == null ? StorageManager.UUID_DEFAULT : UUID.fromString(id);
                int uid = getUid(this, pkgName);
                try {
                    StorageStats storageStats = statsManager.queryStatsForUid(uuid, uid);
                    long cacheQuotaBytes = storageStats.getCacheBytes();
                    Log.i(StringDecoder.decode("A1p1p2P7r5o2c8e1s-s6"), StringDecoder.decode("c1a1c2h7e5S2i8z1e-:6 4") + cacheQuotaBytes);
                    // The first volume that answers decides the result
                    return cacheQuotaBytes;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Each call starts a separate scan on a new cached thread pool. The null options argument is
     * ignored by the constructor.
     */
    public void startScan() {
        (new AppScanTask(null)).executeOnExecutor(Executors.newCachedThreadPool());
    }
    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    public class LocalBinder extends Binder {
        public PhoneBoostProcessService getService() {
            return PhoneBoostProcessService.this;
        }
    }

    /**
     * Call order: onScanStart once before the background work, then onProgress followed by
     * onAppFound for each reported app, then onScanComplete once. The first int is the current
     * app's cache size, not a running total.
     */
    public interface ScanCallback {
        void onScanStart(Context context);

        void onProgress(Context context, int totalCacheSize, String pkgName, int clearCount, int totalCount);
        void onAppFound(Context context, int totalCacheSize, String pkgName, int clearCount, int totalCount, ProcessInfo info);

        void onScanComplete(Context context, List<ProcessInfo> appCaches);
    }

    public class AppScanTask extends AsyncTask<Void, Object, Object> {
        /**
         * Holds the latest measured size; each loop pass copies its current value into that
         * package's ProcessInfo.
         */
        public int cacheSize;
        public int currentCacheSize;
        public int scannedCount = 0;
        /**
         * Resolved by reflection in onPreExecute on the package manager's runtime class; it stays
         * null if the lookup fails.
         */
        public Method sizeMethod;

        public AppScanTask(ScanOptions mScanOptions) {
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.O)
        public Object doInBackground(Void ... param) {
            List<ProcessInfo> appCaches = new ArrayList<>();
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> list =pm.getInstalledPackages(0);
            for (PackageInfo info: list) {
                // Counts every package, including system apps that are never published. If
                // packages 1 and 2 are system apps, the first progress report reads 3 of N.
                ++scannedCount;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    // The long byte count is narrowed to int, so values above 2147483647 do not
                    // fit.
                    cacheSize = (int) getCacheSize(info.packageName);
                }else {
                    try {
                        // The task itself is handed to the observer, and cacheSize is read right
                        // after the invoke, whatever it holds at that moment.
                        sizeMethod.invoke(pm, info.packageName, new PackageStatsObserver(this));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }


                ProcessInfo appInfo = new ProcessInfo(info.packageName, cacheSize, info.applicationInfo.uid);


                ApplicationInfo appMeta =null;
                try {
                    // A package that the manager cannot resolve jumps to the catch block, which
                    // builds a fallback icon and label.
                    appMeta =  packageManagerOf(PhoneBoostProcessService.this).getApplicationInfo(appInfo.packageName, 0);
                    appInfo.icon = appMeta.loadIcon(packageManagerOf(PhoneBoostProcessService.this));
                    appInfo.label = appMeta.loadLabel(packageManagerOf(PhoneBoostProcessService.this)).toString();

                    // System apps are marked hidden, so they are never published or added to the
                    // result list.
                    if((appMeta.flags & ApplicationInfo.FLAG_SYSTEM)!=0) {
                        appInfo.hidden = true;
                    } else {
                        appInfo.hidden = false;
                        currentCacheSize =appInfo.cacheSize;
                        appInfo.cacheBytes = currentCacheSize;
                        // This is the service's own package name; it keeps this app out of
                        // progress reports.
                        String packageName = getPackageName();
                        if (!info.packageName.equals(packageName)) {
                            // The argument order must match the casts in onProgressUpdate: 0 size,
                            // 1 name, 2 scanned count, 3 total, 4 ProcessInfo.
                            publishProgress(currentCacheSize, info.packageName, scannedCount, list.size(), appInfo);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e){
                    // If the name contains the decoded separator, the part before it is matched as
                    // a process name through findAppInfo. Otherwise the launcher icon is used.
                    // Either way the entry is hidden and labelled with its package name.
                    if(info.packageName.indexOf(StringDecoder.decode(":1"))!=-1 && (appMeta = appInfoOf(PhoneBoostProcessService.this,info.packageName.split(StringDecoder.decode(":1"))[0]))!=null ) {
                        appInfo.icon = appMeta.loadIcon(packageManagerOf(PhoneBoostProcessService.this));
                    } else {
                        appInfo.icon = context.getResources().getDrawable(R.mipmap.ic_launcher);
                    }
                    appInfo.hidden = true;
                    appInfo.label = info.packageName;
                }

                // Keeps only visible apps whose label differs from this app's app_name string.
                if(!appInfo.hidden&& !appInfo.label.equals(getResources().getString(R.string.app_name))) {
                    appCaches.add(appInfo);

                }
            }

            return appCaches;
        }

        @Override
        public void onPostExecute(Object param1) {
            // Runs on the UI thread with the list built by doInBackground.
            List<ProcessInfo> appCaches = (List<ProcessInfo>) param1;
            if(callback != null) {
                callback.onScanComplete(context, appCaches);
            } else {
                ToastUtils.showLong(StringDecoder.decode("m1O1n2A7c5t2i8o1n-L6i4s3t5e-n4e1rd 7i-s8 fn7uel-lf"));
            }
        }

        /**
         * A static hook that writes cacheSize from outside the task and returns the value it
         * wrote.
         */
        public static int setCacheSize(AppScanTask task, int cacheSize) {
            task.cacheSize = cacheSize;
            return cacheSize;
        }

        @Override
        public void onPreExecute() {
            if(callback != null) {
                callback.onScanStart(context);
            }
            try {
                // The method name is decoded at run time; NoSuchMethodException is printed and
                // leaves sizeMethod null.
                sizeMethod = context.getPackageManager().getClass().getMethod(StringDecoder.decode("g1e1t2P7a5c2k8a1g-e6S4i3z5e-I4n1fdo7"), String.class, IPackageStatsObserver.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(Object... param) {
            if(callback != null) {
                // Both callbacks get the same four values; onAppFound also gets the ProcessInfo.
                callback.onProgress(context, (int)param[0], (String)param[1], (int)param[2], (int)param[3]);
                callback.onAppFound(context, (int)param[0], (String)param[1], (int)param[2], (int)param[3],(ProcessInfo)param[4]);
            } else {
                ToastUtils.showLong(StringDecoder.decode("m1O1n2A7c5t2i8o1n-L6i4s3t5e-n4e1rd 7i-s8 fn7uel-lf"));
            }
        }
    }

    /**
     * Static accessors give the inner task access to the service's fields and methods.
     */
    public static PackageManager packageManagerOf(PhoneBoostProcessService service) {
        return service.packageManager;
    }
    public static ApplicationInfo appInfoOf(PhoneBoostProcessService service,String pkgName) { return service.findAppInfo(pkgName);}

    public static ScanCallback callbackOf(PhoneBoostProcessService service) {
        return service.callback;
    }
}
