/*
 * Mutable record that the scan fills in; the constructor sets only the package, cache size and
 * uid, and leaves icon, label, hidden and cacheBytes at their defaults (null, null, false, 0)
 * until they are assigned.
 */
package app.cleaner.core.service.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app found by the scan: its package, cache size, uid, icon and label.
 */
public class ProcessInfo {
    public String packageName;
    public int cacheSize;
    public int uid;
    public Drawable icon;
    public String label;
    // System apps and packages with no ApplicationInfo are hidden from the result.
    public boolean hidden;
    public long cacheBytes;

    public ProcessInfo(String packageName, int cacheSize, int uid) {
        this.packageName = packageName;
        this.cacheSize = cacheSize;
        this.uid = uid;
    }
}
