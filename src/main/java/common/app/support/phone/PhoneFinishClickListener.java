/*
 * A click listener that finishes the phone activity passed to its constructor when the attached
 * view is clicked.
 */
package common.app.support.phone;

import android.view.View;

import com.velnedor.utwb.phoneBoost.PhoneActivity;

public class PhoneFinishClickListener implements View.OnClickListener {
    public final PhoneActivity activity;

    public PhoneFinishClickListener(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
