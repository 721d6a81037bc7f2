// Stand-in for the online-service SDK (com.sytenix.oslib): the connection's state changes.
package com.sytenix.oslib.listener;

public interface OnlineConnectStatusListener {
    void onConnecting();

    void onConnected();

    void onDisconnected();

    void onReConnecting();

    void onReconnected();

    void onKickOut();
}
