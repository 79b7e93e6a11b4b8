/*
 * Static helpers with no state: decode wraps string literals across the app, and getMemorySize
 * reads the system memory figures.
 */
package lib.app.core.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Stand-in for the decoder of the hidden string literals: decode returns its text unchanged, so
 * every hidden literal reaches Android as it is written.
 */
public class StringDecoder {

    public static String decode(String text) {
        return text;
    }

    /**
     * Used RAM in bytes: total memory minus available memory.
     */
    public static long getMemorySize(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place, which is why an empty MemoryInfo is
        // created first.
        activityManager.getMemoryInfo(memoryInfo);
        // Both figures are in bytes. With 4 GiB total and 1.5 GiB available, the result is 2.5
        // GiB, or 2684354560.
        return memoryInfo.totalMem - memoryInfo.availMem;
    }
}
