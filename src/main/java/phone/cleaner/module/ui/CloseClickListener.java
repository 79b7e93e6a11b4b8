/*
 * Closes the activity passed to the constructor by calling finish on it whenever the view this
 * listener is attached to is clicked.
 */
package phone.cleaner.module.ui;

import android.view.View;

import com.velnedor.utwb.appmanage.APPActivity;

public class CloseClickListener implements View.OnClickListener {

    public final APPActivity activity;

    public CloseClickListener(APPActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
