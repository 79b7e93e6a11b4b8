/*
 * Click handler installed by RetryAnimatorListener that reaches the activity through that
 * listener's field. It shows the animation frame and starts the icon animation. It then hides and
 * disables the progress button and hides its label, so no second click can land during the run.
 */
package cleaner.shared.base.junk;

import android.view.View;

import com.velnedor.utwb.junkpage.JunkActivity;

public class RetryClickListener implements View.OnClickListener {
    public final RetryAnimatorListener owner;

    public RetryClickListener(RetryAnimatorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 按钮点击后显示动画层并启动动画
        owner.activity.framelayout.setVisibility(View.VISIBLE);
        JunkActivity.runIconAnimation(owner.activity);
        // 隐藏清理按钮
        owner.activity.progressButton.setVisibility(View.GONE);
        // 禁用点击
        owner.activity.progressButton.setClickable(false);
        // 隐藏清理按钮文本
        owner.activity.tvProgressButton.setVisibility(View.GONE);
    }
}
