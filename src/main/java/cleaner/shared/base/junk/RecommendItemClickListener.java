/*
 * Handles taps on the recommendation list by position alone: 0 opens PhoneActivity and any other
 * position opens APPActivity, both through JunkActivity.openAndFinish. This relies on
 * LoadRecommendTask adding the phone row before the app row.
 */
package cleaner.shared.base.junk;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnedor.utwb.appmanage.APPActivity;
import com.velnedor.utwb.junkpage.JunkActivity;
import com.velnedor.utwb.phoneBoost.PhoneActivity;

// 推荐项点击监听器的类
public class RecommendItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final JunkActivity activity;

    public RecommendItemClickListener(JunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 根据点击的推荐项位置启动对应的 Activity
        if (position == 0) {
            // 跳转到加速页面 (PhoneActivity)
            JunkActivity.openAndFinish(activity, PhoneActivity.class);
        } else {
            // 跳转到应用页面 (APPActivity)
            JunkActivity.openAndFinish(activity, APPActivity.class);
        }
    }
}
