// Stand-in for the Easemob legacy call SDK's EMCallStateChangeListener: the states of a voice/video call.
package com.hyphenate.chat;

public interface EMCallStateChangeListener {
    enum CallState {
        IDLE, CONNECTING, CONNECTED, ACCEPTED, DISCONNECTED, VOICE_PAUSE, VOICE_RESUME, VIDEO_PAUSE, VIDEO_RESUME,
        NETWORK_UNSTABLE, NETWORK_NORMAL, NETWORK_DISCONNECTED
    }

    enum CallError {
        ERROR_NONE, REJECTED, ERROR_BUSY, ERROR_UNAVAILABLE, ERROR_NORESPONSE
    }

    void onCallStateChanged(CallState callState, CallError error);
}
