/*
 * Connects the activity to AppProcessService. On connect it stores the service from the local
 * binder, registers the activity as its listener and starts a scan. That order puts the listener
 * in place before scanning begins. On disconnect it clears the listener and then the stored
 * reference.
 */
package cleaner.shared.base.junk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.velnedor.utwb.event.AppProcessService;
import com.velnedor.utwb.junkpage.JunkActivity;

public class ScanServiceConnection implements ServiceConnection {
    public final JunkActivity activity;

    public ScanServiceConnection(JunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast only succeeds for the local binder that AppProcessService returns within the
        // same process.
        AppProcessService.LocalBinder binder = (AppProcessService.LocalBinder) iBinder;
        JunkActivity.setAppProcessService(activity, binder.getService());
        // 设置服务监听器为当前activity
        JunkActivity.getAppProcessService(activity).setListener(activity);
        // 开始扫描
        JunkActivity.getAppProcessService(activity).startScan();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // 服务断开后，移除服务监听器
        JunkActivity.getAppProcessService(activity).setListener(null);
        // Nulled after the listener is cleared, since clearing the listener goes through the
        // stored service.
        JunkActivity.setAppProcessService(activity, null);
    }
}
