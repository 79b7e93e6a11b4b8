package common.app.support.phone;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.velnedor.utwb.phoneBoost.PhoneActivity;

import lib.app.core.util.StringDecoder;

/**
 * When the first arrow animation ends, this builds and starts the arrow's follow-up sequence on
 * ivArrow.
 */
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
        // Property names go through StringDecoder. These two animations run together from 1.0 to
        // 0.5, then arrowUp runs from -100 to -4000.
        ObjectAnimator ScaleX = ObjectAnimator.ofFloat(activity.ivArrow, StringDecoder.decode("s1c1a2l7e5X2"), 1.0f, 0.5f).setDuration(500);
        ObjectAnimator ScaleY = ObjectAnimator.ofFloat(activity.ivArrow, StringDecoder.decode("s1c1a2l7e5Y2"), 1.0f, 0.5f).setDuration(500);
        ObjectAnimator arrowUp = ObjectAnimator.ofFloat(activity.ivArrow, StringDecoder.decode("t1r1a2n7s5l2a8t1i-o6n4Y3"), -100, -4000).setDuration(1100);
        PhoneActivity.setWaveAnimSet(activity,new AnimatorSet());
        // setDuration(1700) on the set overrides each child's own duration. The paired pair takes
        // 1700 ms and arrowUp another 1700 ms, about 3400 ms in all.
        PhoneActivity.getWaveAnimSet(activity).play(ScaleY).with(ScaleX).before(arrowUp);
        PhoneActivity.getWaveAnimSet(activity).setDuration(1700);
        PhoneActivity.getWaveAnimSet(activity).start();
        PhoneActivity.getStarAnimSetFor(activity).end();
        // HideLayoutAnimatorListener reaches the activity through this listener's activity field.
        PhoneActivity.getWaveAnimSet(activity).addListener(new HideLayoutAnimatorListener(this));
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
