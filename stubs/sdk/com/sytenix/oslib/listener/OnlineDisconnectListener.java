// Stand-in for the online-service SDK (com.sytenix.oslib): the result of a disconnect.
package com.sytenix.oslib.listener;

public interface OnlineDisconnectListener {
    void onSuccess();

    void onFailure(Exception e);
}
