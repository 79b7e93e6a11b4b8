/*
 * Adapts PhoneBoostProcessService's ScanCallback to the smaller ScanListener. While a listener is
 * set, the service registers itself as the scan callback and forwards start, progress and
 * completion to it. Per-app onAppFound events are dropped. Clients bind and get this same instance
 * back from LocalBinder.getService.
 */
package com.velnedor.utwb.event;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.cleaner.core.service.model.ProcessInfo;

import java.util.List;

/**
 * Bound scan service of the junk and app pages. It runs PhoneBoostProcessService's scan and
 * forwards its callbacks to the registered ScanListener.
 */
public class AppProcessService extends PhoneBoostProcessService implements PhoneBoostProcessService.ScanCallback {
    /**
     * The forwarding methods use this field without a null check. setListener installs this
     * service as the callback only together with a non-null listener.
     */
    public ScanListener listener;
    /**
     * There is one binder per service instance. getService returns the enclosing service, so a
     * bound client works with this same object.
     */
    public LocalBinder localBinder = new LocalBinder();

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return localBinder;
    }

    /**
     * A null listener also clears the scan callback, so the scan shows its toast as it does
     * without one.
     */
    public void setListener(ScanListener listener) {
        this.listener = listener;
        setCallback(listener == null ? null : this);
    }

    @Override
    public void onScanStart(Context context) {
        listener.onScanStart(context);
    }

    @Override
    public void onProgress(Context context, int totalCacheSize, String pkgName, int clearCount, int totalCount) {
        // clearCount and totalCount become the listener's progress and max.
        listener.onScanProgress(context, totalCacheSize, pkgName, clearCount, totalCount);
    }

    @Override
    public void onAppFound(Context context, int totalCacheSize, String pkgName, int clearCount, int totalCount, ProcessInfo info) {
    }

    @Override
    public void onScanComplete(Context context, List<ProcessInfo> appCaches) {
        listener.onScanComplete(context, appCaches);
    }

    public class LocalBinder extends Binder {
        public AppProcessService getService() {
            return AppProcessService.this;
        }
    }

    /**
     * Interface the pages implement. It has no counterpart to onAppFound.
     */
    public interface ScanListener {
        void onScanStart(Context context);

        void onScanProgress(Context context, int cacheSize, String processName, int progress, int max);

        void onScanComplete(Context context, List<ProcessInfo> infos);
    }
}
