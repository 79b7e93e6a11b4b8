/*
 * Keeps the scan task it reports to and, when the package stats query finishes, passes that
 * package's cache size into the task through the task's static setCacheSize.
 */
package app.cleaner.core.service;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import com.velnedor.utwb.event.PhoneBoostProcessService;

/**
 * Receives getPackageSizeInfo's answer below API 26 and hands the cache size to the scan task.
 */
public class PackageStatsObserver extends IPackageStatsObserver.Stub {
    public final PhoneBoostProcessService.AppScanTask task;

    public PackageStatsObserver(PhoneBoostProcessService.AppScanTask task) {
        this.task = task;
    }

    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        // stats.cacheSize is a long byte count, so it is narrowed to int before it reaches
        // setCacheSize.
        PhoneBoostProcessService.AppScanTask.setCacheSize(task, (int) stats.cacheSize);
    }
}
