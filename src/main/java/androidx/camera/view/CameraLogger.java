/*
 * Static helpers that put four int entries into a map and log a warning ending in an int.
 */
package androidx.camera.view;

import android.util.Log;

import java.util.HashMap;

/**
 * 辅助方法
 */
public final class CameraLogger {

    /**
     * 向map中依次写入四组键值
     *
     * @param map 操作的map
     */
    public static void putEntries (int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        // Writes run in argument order, so a repeated key keeps the later value.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }
    public static void warn(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
