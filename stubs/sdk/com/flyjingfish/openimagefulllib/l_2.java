// Stand-in for OpenImage's video manager registry (obfuscated as l_2): the video managers by page key.
package com.flyjingfish.openimagefulllib;

import java.util.concurrent.ConcurrentHashMap;

public final class l_2 {
    public static final ConcurrentHashMap<String, o_2> a = new ConcurrentHashMap<>();

    /** releases the manager of a page */
    public static void a(String key) {
        a.remove(key);
    }
}
