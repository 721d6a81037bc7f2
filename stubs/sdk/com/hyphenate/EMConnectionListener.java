// Stand-in for the Easemob IM SDK's EMConnectionListener: connection to the IM server gained or lost.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
