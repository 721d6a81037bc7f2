// Stand-in for OpenImage's video callback (obfuscated as t_2): hears the page's player (a device: nothing to hear).
package com.flyjingfish.openimagefulllib;

import androidx.fragment.app.Fragment;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public final class t_2 implements VideoAllCallBack {
    public final Fragment a;

    public t_2(Fragment fragment) {
        this.a = fragment;
    }
}
