/*
 * Mutable record for one recommendation row, holding title, subtitle and icon as passed;
 * LoadRecommendTask creates both rows.
 */
package cleaner.shared.base.junk;

import android.graphics.drawable.Drawable;

// 定义推荐项的类
public class RecommendItem {
    // 标题
    public String title;
    // 子标题
    public String subtitle;
    // 图标
    public Drawable icon;

    // 构造函数，用于创建推荐项对象
    public RecommendItem(String title, String subtitle, Drawable icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
