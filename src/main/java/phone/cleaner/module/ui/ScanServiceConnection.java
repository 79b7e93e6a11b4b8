/*
 * Links an activity to the scan service it binds to. Once the service is connected, the service is
 * taken from the binder and stored on the activity, the activity is registered as its listener and
 * a scan is started. When the service disconnects, the listener is cleared first and the stored
 * service reference is then reset to null.
 */
package phone.cleaner.module.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.velnedor.utwb.appmanage.APPActivity;
import com.velnedor.utwb.event.AppProcessService;

public class ScanServiceConnection implements ServiceConnection {

        public final APPActivity activity;

        public ScanServiceConnection(APPActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the binder to be the service's LocalBinder, so a connection to any
            // other service throws ClassCastException here.
            APPActivity.setScanService(this.activity, ((AppProcessService.LocalBinder) service).getService());
            APPActivity.getScanService(this.activity).setListener(this.activity);
            APPActivity.getScanService(this.activity).startScan();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            APPActivity.getScanService(this.activity).setListener(null);
            APPActivity.setScanService(this.activity, null);
        }
    }
