/*
 * Runnable that gives one junk row a size and adds the same amount to the activity's running
 * total, then shows that total split into a value and a unit. The size is not measured. Each index
 * derives it from the fixed junkSize and a random number r from 0 to 9, and r = 0 takes a separate
 * branch. The row at index must already be in the activity's list, or get(index) throws. An index
 * outside 0 to 4 leaves size unchanged but still marks the row checked and refreshes the display.
 */
package cleaner.shared.base.junk;

import android.text.format.Formatter;

import com.velnedor.utwb.junkpage.JunkActivity;

import lib.app.core.util.StringDecoder;

// 定义垃圾大小更新的任务类
public class JunkSizeUpdater implements Runnable {
    public final JunkActivity activity;
    public final int index;
    public final long junkSize;

    @Override
    public void run() {
        // 获取当前索引位置的垃圾项
        JunkEntry entry = JunkActivity.getJunkItems(activity).get(index);
        // 根据索引位置更新垃圾项的大小和进度值
        switch (index) {
            case 0:
                // In int arithmetic r / 2 * r / r reduces to r / 2, so for r = 5 the size is
                // junkSize + 2; r = 0 gives junkSize * 3.
                int random_num_1 = new java.util.Random().nextInt(10);
                if (random_num_1 != 0) {
                    entry.size = junkSize + random_num_1 / 2 * random_num_1 / random_num_1;
                    JunkActivity.setProgressValue(activity, JunkActivity.getProgressValue(activity) + (junkSize + random_num_1 / 2 * random_num_1 / random_num_1));
                }
                else {
                    entry.size = junkSize * 9 /3;
                    JunkActivity.setProgressValue(activity, JunkActivity.getProgressValue(activity) + junkSize * 9 / 3);
                }
                break;
            case 1:
                int random_num_2 = new java.util.Random().nextInt(10);
                if (random_num_2 != 0) {
                    // The long quotient is cast to int before Math.abs; for r = 3 the size is
                    // 185968640 / 3 = 61989546, and r = 0 gives 278952960.
                    entry.size = Math.abs((int) (junkSize / random_num_2));
                    JunkActivity.setProgressValue(activity, JunkActivity.getProgressValue(activity) + Math.abs((int) (junkSize / random_num_2)));
                }
                else {
                    entry.size = junkSize *3  / 2;
                    JunkActivity.setProgressValue(activity, JunkActivity.getProgressValue(activity) + junkSize * 3/ 2);
                }
                break;
            case 2:
                int random_num_3 = new java.util.Random().nextInt(10);
                if (random_num_3 != 0) {
                    // junkSize * r / r is junkSize again, so the size is junkSize - junkSize / (r
                    // + 3); for r = 1 that is 185968640 - 46492160 = 139476480.
                    entry.size = Math.abs((int) (junkSize * random_num_3 / random_num_3 - junkSize / (random_num_3 + 3)));
                    JunkActivity.setProgressValue(activity, JunkActivity.getProgressValue(activity) + Math.abs((int) (junkSize * random_num_3 / random_num_3 - junkSize / (random_num_3 + 3))));
                } else {
                    entry.size = junkSize * 7 / 4;
                    JunkActivity.setProgressValue(activity, JunkActivity.getProgressValue(activity) + junkSize * 7 / 4);
                }
                break;case 3:
                int random_num_4 = new java.util.Random().nextInt(10);
                if (random_num_4 != 0) {
                    // Cases 3 and 4 divide in long with no cast, and r = 0 goes to the else
                    // branch, so no division by zero occurs.
                    entry.size = junkSize /random_num_4;
                    JunkActivity.setProgressValue(activity, JunkActivity.getProgressValue(activity) + junkSize / random_num_4);
                } else {
                    entry.size = junkSize * 7 /5;
                    JunkActivity.setProgressValue(activity, JunkActivity.getProgressValue(activity) + junkSize *7 / 5);
                }
                break;case 4:
                int random_num_5 = new java.util.Random().nextInt(10);
                if (random_num_5 != 0) {
                    entry.size = junkSize /random_num_5;
                    JunkActivity.setProgressValue(activity, JunkActivity.getProgressValue(activity) + junkSize / random_num_5);
                } else {
                    entry.size = junkSize * 6 /5;
                    JunkActivity.setProgressValue(activity, JunkActivity.getProgressValue(activity) + junkSize * 6 / 5);
                }
                break;
        }
        // 将选中标记设置为true
        entry.checked = true;
        // 更新显示的文件大小
        String formattedSize = Formatter.formatFileSize(activity, JunkActivity.getProgressValue(activity));
        // The value is what remains after removing matches of the decoded pattern, and the unit is
        // the formatted text with that value removed; both depend on how Formatter writes the
        // current locale.
        String sizeValue = formattedSize.replaceAll(StringDecoder.decode("(1[1A2-7Z5]2)8\\1w-+6"), StringDecoder.decode(""));
        String sizeUnit = formattedSize.replace(sizeValue, StringDecoder.decode(""));
        activity.unit.setText(sizeUnit);
        activity.tvJunkSize.setText(sizeValue);
        // 通知适配器数据已更改，以便更新
        if (JunkActivity.getJunkAdapter(activity) != null) {
            JunkActivity.getJunkAdapter(activity).notifyDataSetChanged();
        }
    }

    // 构造函数，用于创建垃圾大小更新任务对象
    public JunkSizeUpdater(JunkActivity activity, int index, long junkSize) {
        this.activity = activity;
        this.index = index;
        this.junkSize = junkSize;
    }
}
