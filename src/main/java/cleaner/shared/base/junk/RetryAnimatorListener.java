/*
 * When its animator ends, fills the progress button to 100, makes it clickable and restores its
 * label from R.string.Title. It then installs a RetryClickListener, which starts the icon
 * animation again. The cancel override only calls the base class.
 */
package cleaner.shared.base.junk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velnedor.utwb.R;
import com.velnedor.utwb.junkpage.JunkActivity;

public class RetryAnimatorListener extends AnimatorListenerAdapter {
    public final JunkActivity activity;

    public RetryAnimatorListener(JunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.progressButton.setProgress(100);
        // RetryClickListener turns clickability off again once pressed, so this re-enables the
        // button for each finished run.
        activity.progressButton.setClickable(true);
        // 清理按钮文本
        activity.tvProgressButton.setText(activity.getString(R.string.Title));
        // 设置清理按钮的点击事件
        activity.progressButton.setOnClickListener(new RetryClickListener(this));
    }
}
