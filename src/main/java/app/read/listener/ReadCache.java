/*
 * getInstance creates the shared instance on first use, checking again inside the class lock.
 * Every constructor run replaces the static map with a new empty one.
 */
package app.read.listener;

import java.util.HashMap;

public final class ReadCache {
    public static HashMap cache;
    public static ReadCache instance;

    public ReadCache() {
        cache = new HashMap();
    }

    public static ReadCache getInstance() {
        if (instance == null) {
            synchronized (ReadCache.class) {
                if (instance == null) {
                    instance = new ReadCache();
                }
            }
        }
        return instance;
    }
}
