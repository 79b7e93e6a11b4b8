/*
 * An animator listener that runs when the first arrow animation ends. It builds and starts a
 * follow-up set of three animators on the arrow image, ends the star animation set, and attaches a
 * HideLayoutAnimatorListener. When the follow-up set finishes, that listener hides the layout and
 * shows the completion view.
 */
package common.app.support.phone;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.velnedor.utwb.phoneBoost.PhoneActivity;

import lib.app.core.util.StringDecoder;

public class ArrowAnimationListener implements Animator.AnimatorListener {
    public final PhoneActivity activity;

    public ArrowAnimationListener(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The first two animators take their properties from 1.0 to 0.5 over 500 ms. The third
        // runs from -100 to -4000 over 1100 ms. All three property names are decoded at run time.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(activity.ivArrow, StringDecoder.decode("s1c1a2l7e5X2"), 1.0f, 0.5f).setDuration(500);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(activity.ivArrow, StringDecoder.decode("s1c1a2l7e5Y2"), 1.0f, 0.5f).setDuration(500);
        ObjectAnimator arrowUp = ObjectAnimator.ofFloat(activity.ivArrow, StringDecoder.decode("t1r1a2n7s5l2a8t1i-o6n4Y3"), -100, -4000).setDuration(1100);
        PhoneActivity.setArrowAnimSet(activity,new AnimatorSet());
        // The first two animators run together, and the third starts only after both have
        // finished.
        PhoneActivity.getArrowAnimSet(activity).play(scaleY).with(scaleX).before(arrowUp);
        // Setting a duration on the set overrides each child's own duration, so every animator
        // runs for 1700 ms. With one step following the other, the sequence takes 3400 ms from
        // start to end.
        PhoneActivity.getArrowAnimSet(activity).setDuration(1700);
        PhoneActivity.getArrowAnimSet(activity).start();
        PhoneActivity.getStarAnimSet(activity).end();
        // The listener is added right after start(), within the same call, so the set has not
        // ended yet and the listener still receives its end callback.
        PhoneActivity.getArrowAnimSet(activity).addListener(new HideLayoutAnimatorListener(this));
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
