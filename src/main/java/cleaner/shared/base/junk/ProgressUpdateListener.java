/*
 * On every frame, casts the animator's current value to Integer and sets it on the progress
 * button, so the animator must produce int values or the cast throws.
 */
package cleaner.shared.base.junk;

import android.animation.ValueAnimator;

import com.velnedor.utwb.junkpage.JunkActivity;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // 创建对原始对象的引用
    public final JunkActivity activity;

    // 构造函数
    public ProgressUpdateListener(JunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 更新进度按钮的值
        activity.progressButton.setProgress((Integer) animation.getAnimatedValue());
    }
}
