/*
 * A dialog click listener whose handler takes no action; the main activity passed to the
 * constructor is not kept.
 */
package common.app.support.home;

import android.content.DialogInterface;

import com.velnedor.utwb.homePage.MainActivity;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public EmptyDialogClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
