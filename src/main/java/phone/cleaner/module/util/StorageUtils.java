/*
 * Works out what percentage of device storage is in use. It reads volume information through
 * reflective calls whose names are decoded at runtime, with one path below Android 6.0 and another
 * from 6.0 on. It sums each counted volume's total and used bytes, logs the figures through
 * formatSize, and returns used over total as a whole percent. On newer releases it can get a
 * volume's total from getTotalBytes2. Caught failures make getUsedPercent return 0 instead of a
 * percentage.
 */
package phone.cleaner.module.util;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;

import androidx.annotation.RequiresApi;

import lib.app.core.util.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StorageUtils {
    /**
     * Unit suffixes are indexed by formatSize's scaling count, which runs from 0 to 4, so the
     * array must keep five entries.
     */
    public static String[] units = {StringDecoder.decode("B1"), StringDecoder.decode("K1B1"), StringDecoder.decode("M1B1"), StringDecoder.decode("G1B1"), StringDecoder.decode("T1B1")};

    /**
     * The percent is truncated toward zero. For example, 30,000,000,000 used of 64,000,000,000
     * total gives 46.875, which is returned as 46. If no volume is counted, both sums stay 0 and
     * 0.0/0 gives NaN, which the int cast turns into 0.
     */
    public static int getUsedPercent(Context context) {
        StorageManager storageManager;

        long totalBytes = 0;
        long usedBytes = 0;
        long sysBytes = 0;

        // This lookup sits outside both try blocks, so a ClassCastException from the cast is not
        // caught by this method.
        storageManager = (StorageManager) (context.getSystemService(StringDecoder.decode("s1t1o2r7a5g2e8")));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //6.0以前的获取内存方式
            try {
                // A missing method, an access failure or an exception inside an invoked call each
                // make the method return 0 before any percentage is computed.
                Method listMethod = StorageManager.class.getDeclaredMethod(StringDecoder.decode("g1e1t2V7o5l2u8m1e-L6i4s3t5"));
                StorageVolume[] storageVolumes = (StorageVolume[]) listMethod.invoke(storageManager);
                if (storageVolumes != null) {
                    Method fileMethod = null;
                    for (StorageVolume vl : storageVolumes) {
                        // The per-volume method is looked up once from the first element's class
                        // and reused for every later element.
                        if (fileMethod == null) {
                            fileMethod = vl.getClass().getDeclaredMethod(StringDecoder.decode("g1e1t2P7a5t2h8F1i-l6e4"));
                        }
                        File f = (File) fileMethod.invoke(vl);

                        // Used space here is total minus usable space, so any space not usable by
                        // the app is counted as used.
                        totalBytes += f.getTotalSpace();
                        usedBytes += f.getTotalSpace() - f.getUsableSpace();
                    }
                }
                Log.d(StringDecoder.decode("s1t1o2r7a5g2e8"), StringDecoder.decode("t1o1t2a7l5S2i8z1e- 6=4 3") + formatSize(totalBytes, 1024f) + StringDecoder.decode(" 1,1a2v7a5i2l8a1b-l6e4S3i5z-e4 1=d 7") + formatSize(usedBytes, 1024f));
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return 0;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return 0;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            //6.0以及以后的获取内存方式
            try {
                Method listMethod = StorageManager.class.getDeclaredMethod(StringDecoder.decode("g1e1t2V7o5l2u8m1e-s6"));
                // The cast is unchecked. A null list throws NullPointerException in the loop,
                // which the generic catch below handles by returning 0.
                List<Object> resultList = (List<Object>) listMethod.invoke(storageManager);

                for (Object storageVolumeObj : resultList) {      //对每个设备进行处理

                    // The integer read from each volume picks the branch below. Values other than
                    // 1 and 0 are skipped and add nothing to the sums.
                    int volumeCode = storageVolumeObj.getClass().getField(StringDecoder.decode("t1y1p2e7")).getInt(storageVolumeObj);     //通过反射读取整型字段，按其值分别处理
                    Log.d(StringDecoder.decode("s1t1o2r7a5g2e8"), StringDecoder.decode("t1y1p2e7:5 2") + volumeCode);

                    if (volumeCode == 1) {

                        long total = 0;
                        // Below API 25 total stays 0, and a failed lookup gives -1; either way the
                        // volume path's own size is used instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String uuid = (String) storageVolumeObj.getClass().getDeclaredMethod(StringDecoder.decode("g1e1t2F7s5U2u8i1d-")).invoke(storageVolumeObj);    //获得UUID，以便获取总容量
                            // getTotalBytes2 returns -1 when one of the errors it catches occurs.
                            total = getTotalBytes2(context, uuid);
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                                total = (long) StorageManager.class.getMethod(StringDecoder.decode("g1e1t2P7r5i2m8a1r-y6S4t3o5r-a4g1edS7i-z8ef")).invoke(storageManager);
                            }
                        }

                        // Only volumes for which this reflective boolean check returns true are
                        // added to the sums.
                        boolean volumeOk = (boolean) storageVolumeObj.getClass().getDeclaredMethod(StringDecoder.decode("i1s1M2o7u5n2t8e1d-R6e4a3d5a-b4l1ed")).invoke(storageVolumeObj);
                        if (volumeOk) {
                            File file = (File) storageVolumeObj.getClass().getDeclaredMethod(StringDecoder.decode("g1e1t2P7a5t2h8")).invoke(storageVolumeObj);
                            if (total <= 0) total = file.getTotalSpace();
                            // Used space is measured against the chosen total, so any gap between
                            // that total and the path's own size counts as used. For example, a
                            // total of 128,000,000,000 with a path size of 110,000,000,000 and
                            // 40,000,000,000 free gives 88,000,000,000 used.
                            long used = total - file.getFreeSpace();

                            totalBytes += total;
                            // Because sysBytes is assigned rather than added, only the last such
                            // volume's gap is kept. It is 0 whenever the path's own size was used
                            // as the total.
                            sysBytes = total - file.getTotalSpace();
                            usedBytes += used;
                        }
                        Log.d(StringDecoder.decode("s1t1o2r7a5g2e8"), StringDecoder.decode("t1y1p2e7 5=2 8") + volumeCode + StringDecoder.decode("t1o1t2a7l5S2i8z1e- 6=4 3") + formatSize(total, 1024f) + StringDecoder.decode(" 1,1u2s7e5d2(8w1i-t6h4 3s5y-s4t1edm7)- 8=f 7") + formatSize(usedBytes, 1024f) + StringDecoder.decode(" 1,1f2r7e5e2 8=1 -") + formatSize(total - usedBytes, 1024f));

                    } else if (volumeCode == 0) {

                        boolean volumeOk = (boolean) storageVolumeObj.getClass().getDeclaredMethod(StringDecoder.decode("i1s1M2o7u5n2t8e1d-R6e4a3d5a-b4l1ed")).invoke(storageVolumeObj);

                        if (volumeOk) {
                            File file = (File) storageVolumeObj.getClass().getDeclaredMethod(StringDecoder.decode("g1e1t2P7a5t2h8")).invoke(storageVolumeObj);
                            // Volumes here contribute the path's own total and its total minus
                            // free space, with no separate lookup and no change to sysBytes.
                            long used = file.getTotalSpace() - file.getFreeSpace();

                            totalBytes += file.getTotalSpace();
                            usedBytes += used;
                        }
                    }
                }

                // The same sums are logged twice, once with base 1024 and once with base 1000.
                Log.d(StringDecoder.decode("s1t1o2r7a5g2e8"), StringDecoder.decode("\u603b1\u51851\u5b582 7t5o2t8a1l- 6=4 3") + formatSize(totalBytes, 1024f) + StringDecoder.decode("\n1\u5df21\u75282 7u5s2e8d1(-w6i4t3h5 -s4y1sdt7e-m8)f 7=e -") + formatSize(usedBytes, 1024f)+ StringDecoder.decode("\u53ef1\u75281 2a7v5a2i8l1a-b6l4e3 5=- 4") + formatSize(totalBytes - usedBytes, 1024f)+ StringDecoder.decode("\u7cfb1\u7edf1\u59272\u5c0f7\uff1a5") + formatSize(sysBytes, 1024f));
                Log.d(StringDecoder.decode("s1t1o2r7a5g2e8"), StringDecoder.decode("\u603b1\u51851\u5b582 7t5o2t8a1l- 6=4 3") + formatSize(totalBytes, 1000f) + StringDecoder.decode("\n1\u5df21\u75282 7u5s2e8d1(-w6i4t3h5 -s4y1sdt7e-m8)f 7=e -") + formatSize(usedBytes, 1000f)+ StringDecoder.decode("\u53ef1\u75281 2a7v5a2i8l1a-b6l4e3 5=- 4") + formatSize(totalBytes - usedBytes, 1000f)+ StringDecoder.decode("\u7cfb1\u7edf1\u59272\u5c0f7\uff1a5") + formatSize(sysBytes, 1000f));
            } catch (SecurityException e) {
                Log.e(StringDecoder.decode("s1t1o2r7a5g2e8"), StringDecoder.decode("\u7f3a1\u5c111\u67432\u96507\uff1a5p2e8r1m-i6s4s3i5o-n4.1PdA7C-K8AfG7Ee_-UfScAdG6Eb_fSfT7AfTfS1"));
                return 0;
            } catch (Exception e) {
                e.printStackTrace();

                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath()); //StatFs主要是用来确定手机的文件系统空间大小，剩余空间等信息的
                // Holding the block counts in long variables makes the count times block size
                // products long arithmetic, so large volumes do not overflow int.
                long totalSize = statFs.getBlockCount(); //总block数量
                long blockSize = statFs.getBlockSize(); //block大小
                long availableSize = statFs.getAvailableBlocks();       //可用的block数量
                long freeSize = statFs.getFreeBlocks(); //空闲的block数量

                Log.d(StringDecoder.decode("s1t1o2r7a5g2e8"), StringDecoder.decode("=1=1=2=7=5=2=8=1=-"));
                Log.d(StringDecoder.decode("s1t1o2r7a5g2e8"), StringDecoder.decode("t1o1t2a7l5 2=8 1") + formatSize(totalSize * blockSize, 1024f));
                Log.d(StringDecoder.decode("s1t1o2r7a5g2e8"), StringDecoder.decode("a1v1a2i7l5a2b8l1e- 6=4 3") + formatSize(availableSize * blockSize, 1024f));
                Log.d(StringDecoder.decode("s1t1o2r7a5g2e8"), StringDecoder.decode("f1r1e2e7 5=2 8") + formatSize(freeSize * blockSize, 1024f));

                return 0;
            }
        }
        return (int) (((double) usedBytes / totalBytes) * 100);
    }

    /**
     * Asks StorageStatsManager for a volume's total bytes, and a null uuid selects
     * StorageManager.UUID_DEFAULT. It returns -1 after one of the caught errors. A malformed uuid
     * makes UUID.fromString throw IllegalArgumentException, which is not caught here and reaches
     * getUsedPercent's generic handler.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static long getTotalBytes2(Context context, String uuid) {
        long totalBytes = -1;
        try {
            StorageStatsManager storageStatsManager;
            UUID u = uuid == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuid);
            // If no manager is returned, the call below throws NullPointerException, which is
            // caught and leaves the result at -1.
            storageStatsManager = context.getSystemService(StorageStatsManager.class);

            totalBytes = storageStatsManager.getTotalBytes(u);
        } catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException e) {
            e.printStackTrace();
        }
        return totalBytes;
    }

    /**
     * Divides size by base while it is greater than base, at most four times, then formats the
     * scaled value with the matching unit. For example, 1536 with base 1024 becomes 1.5 at index
     * 1, while exactly 1024 is not divided and stays at index 0. Long byte counts passed in lose
     * precision as float.
     */
    public static String formatSize(float size, float base) {
        int unitIndex = 0;
        while (size > base && unitIndex < 4) {
            size /= base;
            unitIndex++;
        }
        return String.format(Locale.getDefault(), StringDecoder.decode(" 1%1.227f5 2%8s1 -"), size, units[unitIndex]);
    }
}
