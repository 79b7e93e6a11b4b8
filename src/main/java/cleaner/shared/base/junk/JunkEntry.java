/*
 * Mutable record for one junk row; the constructor leaves checked at its default false, and
 * JunkSizeUpdater later overwrites size.
 */
package cleaner.shared.base.junk;

import android.graphics.drawable.Drawable;

// 定义垃圾项的类
public class JunkEntry {
    // 图标
    public Drawable icon;
    // 名称
    public String name;
    // 大小
    public long size;
    // 是否被选中的标记
    public boolean checked;

    // 构造函数，用于创建垃圾项对象
    public JunkEntry(Drawable icon, String name, long size) {
        this.icon = icon;
        this.name = name;
        this.size = size;
    }
}
