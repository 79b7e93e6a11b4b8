/*
 * A retry click listener that restarts the phone activity's animations, hides the progress button,
 * and shows the constraint layout again.
 */
package common.app.support.phone;

import android.view.View;

import com.velnedor.utwb.phoneBoost.PhoneActivity;

public class RetryClickListener implements View.OnClickListener {
    public final PhoneActivity activity;

    public RetryClickListener(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhoneActivity.startAnimations(activity);
        activity.phoneProgressButton.setVisibility(View.GONE);
        // Making the layout visible undoes the GONE set by HideLayoutAnimatorListener when the
        // previous run ended.
        activity.phoneConstraintLayout.setVisibility(View.VISIBLE);
    }
}
