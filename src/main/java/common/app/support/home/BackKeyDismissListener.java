/*
 * A dialog key listener that dismisses the dialog when the back key is released and leaves every
 * other key event unhandled.
 */
package common.app.support.home;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.velnedor.utwb.homePage.MainActivity;

public class BackKeyDismissListener implements DialogInterface.OnKeyListener {

    public BackKeyDismissListener(MainActivity mainActivity) {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode,
                         KeyEvent event) {
        // Key-down events and other non-up actions return false, so the dialog is dismissed once
        // per press, on release.
        if (event.getAction() != KeyEvent.ACTION_UP)
            return false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            return true;
        } else {
            return false; // 默认返回 false
        }
    }
}
