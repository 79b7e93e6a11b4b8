/*
 * Runnable that builds two fixed recommendation rows from the given Resources, phone first and app
 * second. It appends them to the activity's completion list and refreshes that list's adapter. The
 * order matters because RecommendItemClickListener opens PhoneActivity for position 0 and
 * APPActivity for every other position. Each run appends again, so running it twice lists both
 * rows twice.
 */
package cleaner.shared.base.junk;

import android.content.res.Resources;

import com.velnedor.utwb.R;
import com.velnedor.utwb.junkpage.JunkActivity;

// 加载推荐项的任务类，并获取资源信息
public class LoadRecommendTask implements Runnable {
    public final JunkActivity activity;
    public final Resources resources;

    public LoadRecommendTask(JunkActivity activity, Resources resources) {
        this.activity = activity;
        this.resources = resources;
    }

    @Override
    public void run() {
        // 添加第一个推荐项
        RecommendItem item1 = new RecommendItem(resources.getString(R.string.phone),
                resources.getString(R.string.PhoneRecommend),
                resources.getDrawable(R.drawable.ic_rocket));
        // 添加第二个推荐项
        RecommendItem item2 = new RecommendItem(resources.getString(R.string.app),
                resources.getString(R.string.AppRecommend),
                resources.getDrawable(R.drawable.ic_app));
        JunkActivity.getCompleteItems(activity).add(item1);
        JunkActivity.getCompleteItems(activity).add(item2);
        // 完成适配器更新
        JunkActivity.getCompleteAdapter(activity).notifyDataSetChanged();
    }
}
