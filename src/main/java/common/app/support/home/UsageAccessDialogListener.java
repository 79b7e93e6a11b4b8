/*
 * A dialog button listener that checks an app-ops operation for this app's own uid and package. If
 * that operation is already allowed, it does nothing. Otherwise it opens a system settings screen
 * so the user can grant it. The main activity receives the result of that screen with request code
 * 1.
 */
package common.app.support.home;

import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;

import com.velnedor.utwb.homePage.MainActivity;

import lib.app.core.util.StringDecoder;

public class UsageAccessDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public UsageAccessDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The name of the system service and the name of the operation are both decoded at run
        // time from encoded strings.
        AppOpsManager appOpsManager = (AppOpsManager) activity.getSystemService(StringDecoder.decode("a1p1p2o7p5s2"));
        int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode("a1n1d2r7o5i2d8:1g-e6t4_3u5s-a4g1ed_7s-t8aft7se") , Process.myUid(), activity.getPackageName());
        // Only MODE_ALLOWED returns without starting an activity; any other mode opens the settings.
        if(mode == AppOpsManager.MODE_ALLOWED) return ;
        Intent intent = new Intent(StringDecoder.decode("a1n1d2r7o5i2d8.1s-e6t4t3i5n-g4s1.dU7S-A8GfE7_eA-CfCcEdS6Sb_fSfE7TfTfI1N2G1S1"));
        // SINGLE_TOP reuses the settings activity if it is already at the top of its task, instead
        // of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 1 identifies this launch when the result comes back to the main activity's
        // onActivityResult.
        activity.startActivityForResult(intent,1);
    }
}
