// Stand-in for OpenImage's RecordPlayerPosition: where each video page of an activity stopped.
package com.flyjingfish.openimagefulllib;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class RecordPlayerPosition {
    public static final RecordPlayerPosition INSTANCE = new RecordPlayerPosition();
    private final Map<String, Long> positions = new HashMap<>();

    private RecordPlayerPosition() {
    }

    private static String key(Activity activity, int position) {
        return System.identityHashCode(activity) + ":" + position;
    }

    public synchronized void clearRecord(Activity activity) {
        String prefix = System.identityHashCode(activity) + ":";
        positions.keySet().removeIf(k -> k.startsWith(prefix));
    }

    public synchronized long getPlayPosition(Activity activity, int position) {
        Long value = positions.get(key(activity, position));
        return value == null ? 0 : value;
    }

    public synchronized void setPlayPosition(Activity activity, int position, long playPosition) {
        positions.put(key(activity, position), playPosition);
    }
}
