/*
 * A service connection for the boost process service. On connect, it stores the bound service on
 * the phone activity, registers the activity as the service's callback, and starts a scan. On
 * disconnect, it clears both the callback and the stored service.
 */
package common.app.support.phone;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.velnedor.utwb.event.PhoneBoostProcessService;
import com.velnedor.utwb.phoneBoost.PhoneActivity;

public class BoostServiceConnection implements ServiceConnection {
    public final PhoneActivity activity;

    public BoostServiceConnection(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is cast to the service's LocalBinder, so this only works when the activity
        // binds to that service within the same process.
        PhoneActivity.setBoostService(activity,  ((PhoneBoostProcessService.LocalBinder) service).getService());
        PhoneActivity.getBoostService(activity).setCallback(activity);//传入Activity
        PhoneActivity.getBoostService(activity).startScan();//开始扫描
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The callback is cleared before the reference is dropped, so the service no longer calls
        // back into the activity.
        PhoneActivity.getBoostService(activity).setCallback(null);
        PhoneActivity.setBoostService(activity,  null);
    }
}
