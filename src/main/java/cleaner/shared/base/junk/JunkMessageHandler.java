/*
 * Turns message codes 100 to 500 into junk categories on the JunkActivity list. Each code appends
 * one row with size 0 and calls postSizeUpdate with a fixed index and the same base of 185968640.
 * The index runs from 0 for code 100 up to 4 for code 500. It matches the new row's list position
 * only when the codes arrive in that order. Codes that match no case add nothing but still refresh
 * the adapter.
 */
package cleaner.shared.base.junk;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.velnedor.utwb.R;
import com.velnedor.utwb.junkpage.JunkActivity;

public class JunkMessageHandler implements Handler.Callback {
    public final JunkActivity activity;

    public JunkMessageHandler(JunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        // The 100 case sits last and has no break, which has no effect because no case follows it.
        switch (message.what) {
            case 200: // 处理消息类型为广告垃圾的情况
                JunkEntry item1 = new JunkEntry(activity.getResources().getDrawable(R.drawable.ic_ad_junk),
                        activity.getString(R.string.ADJunk), 0L);
                // 添加广告垃圾项到列表
                JunkActivity.getJunkItems(activity).add(item1);
                JunkActivity.postSizeUpdate(activity, 1, 185968640L);
                break;
            case 300: // 处理消息类型为内存垃圾的情况
                JunkEntry item2 = new JunkEntry(activity.getResources().getDrawable(R.drawable.ic_memory_junk),
                        activity.getString(R.string.MemoryJunk), 0L);
                // 添加内存垃圾项到列表
                JunkActivity.getJunkItems(activity).add(item2);
                JunkActivity.postSizeUpdate(activity, 2, 185968640L);
                break;
            case 400: // 处理消息类型为系统垃圾的情况
                JunkEntry item3 = new JunkEntry(activity.getResources().getDrawable(R.drawable.ic_systemjunk),
                        activity.getString(R.string.SystemJunk), 0L);
                // 添加系统垃圾项到列表
                JunkActivity.getJunkItems(activity).add(item3);
                JunkActivity.postSizeUpdate(activity, 3, 185968640L);
                break;
            case 500: // 处理消息类型为残留文件的情况
                JunkEntry item4 = new JunkEntry(activity.getResources().getDrawable(R.drawable.ic_residual_files),
                        activity.getString(R.string.ResidualFiles), 0L);
                // 添加残留文件项到列表
                JunkActivity.getJunkItems(activity).add(item4);
                JunkActivity.postSizeUpdate(activity, 4, 185968640L);
                break;
            case 100: // 处理消息类型为缓存垃圾的情况
                JunkEntry item5 = new JunkEntry(activity.getResources().getDrawable(R.drawable.ic_junkcache),
                        activity.getString(R.string.junkCache), 0L);
                // 添加缓存垃圾项到列表
                JunkActivity.getJunkItems(activity).add(item5);
                JunkActivity.postSizeUpdate(activity, 0, 185968640L);
        }
        // Runs for every message, including codes that matched no case; unlike in JunkSizeUpdater,
        // the adapter is not checked for null here.
        JunkActivity.getJunkAdapter(activity).notifyDataSetChanged();
        // Returning false tells the Handler the message was not consumed, so the Handler's own
        // handleMessage also runs.
        return false;
    }
}
