// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): a view that plays an animation (a voice message's wave).
package com.sytenix.oskit.listener;

public interface AnimListener {
    void startAnimation();

    void stopAnimation();
}
