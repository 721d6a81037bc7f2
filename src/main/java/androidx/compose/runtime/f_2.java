/*
 * Puts a new empty list into the map under key, replacing any earlier value, and returns that
 * list.
 */
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.Map;

public final class f_2 {
    public static ArrayList a(Map map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }
}
