// Stand-in for OpenImage's per-page video manager (obfuscated as o_2).
package com.flyjingfish.openimagefulllib;

public class o_2 extends vl.b_2 {
}
