// Stand-in for the Easemob legacy call SDK's EMConferenceStream: who a call stream belongs to.
package com.hyphenate.chat;

public class EMConferenceStream {
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
