// Stand-in for OpenImage's per-page video manager (obfuscated as o_2).
package com.flyjingfish.openimagefulllib;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

public class o_2 extends GSYVideoBaseManager {
}
