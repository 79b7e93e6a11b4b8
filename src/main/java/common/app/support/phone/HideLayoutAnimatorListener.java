/*
 * An animator listener for the arrow's follow-up set. When that set ends, it hides the phone
 * constraint layout and asks the activity to show its completion view. It reaches the activity
 * through the arrow listener that created it.
 */
package common.app.support.phone;

import android.animation.Animator;
import android.view.View;

import com.velnedor.utwb.phoneBoost.PhoneActivity;

public class HideLayoutAnimatorListener implements Animator.AnimatorListener {

    public final ArrowAnimationListener arrowListener;

    public HideLayoutAnimatorListener(ArrowAnimationListener arrowListener) {
        this.arrowListener=arrowListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE also removes the layout from measurement, so it takes no space once the completion
        // view is shown.
        arrowListener.activity.phoneConstraintLayout.setVisibility(View.GONE);
        PhoneActivity.showComplete(arrowListener.activity);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
