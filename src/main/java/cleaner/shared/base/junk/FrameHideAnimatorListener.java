/*
 * Waits for an animator to finish, then hides the activity's frame layout and calls
 * JunkActivity.showComplete; the start, cancel and repeat callbacks are empty.
 */
package cleaner.shared.base.junk;

import android.animation.Animator;
import android.view.View;

import com.velnedor.utwb.junkpage.JunkActivity;

// 动画结束后隐藏动画层并显示完成页
public class FrameHideAnimatorListener implements Animator.AnimatorListener {
    public final JunkActivity activity;

    public FrameHideAnimatorListener(JunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The frame is set to GONE before showComplete runs, so it no longer takes layout space
        // when the completion content appears.
        activity.framelayout.setVisibility(View.GONE);
        JunkActivity.showComplete(activity);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
