/*
 * A click listener that finishes the activity passed to its constructor whenever the view it is
 * attached to is clicked.
 */
package common.app.support.base;

import android.view.View;

import com.velnedor.utwb.baseActivity.BaseActivity;

public class FinishOnClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public FinishOnClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
