// Stand-in for the Easemob legacy call SDK's call manager: the media engine is a device, so this is a plain stand-in that reports the call states a real one would.
package com.hyphenate.chat;

import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean inCall;

    EMCallManager() {
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Ignored here; the SDK draws the local and remote video into these views.
     */
    public void setSurfaceView(EMCallSurfaceView localView, EMCallSurfaceView remoteView) {
    }

    public void makeVideoCall(String username, String ext) throws EMServiceNotReadyException {
        startCall(username);
    }

    public void makeVoiceCall(String username) throws EMServiceNotReadyException {
        startCall(username);
    }

    /**
     * Only CONNECTING is reported here: no peer exists, so CONNECTED never follows, and ACCEPTED
     * comes only when the app itself calls answerCall.
     */
    private void startCall(String username) throws EMServiceNotReadyException {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            throw new EMServiceNotReadyException(201, "not logged in");
        }
        if (username == null || username.isEmpty()) {
            throw new EMServiceNotReadyException(101, "invalid user");
        }
        inCall = true;
        fire(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void answerCall() throws HyphenateException {
        inCall = true;
        fire(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void rejectCall() throws HyphenateException {
        endWith(EMCallStateChangeListener.CallError.REJECTED);
    }

    public void endCall() throws HyphenateException {
        endWith(EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    private void endWith(EMCallStateChangeListener.CallError error) {
        if (!inCall) return;
        inCall = false;
        fire(EMCallStateChangeListener.CallState.DISCONNECTED, error);
    }

    /**
     * These four do nothing here, while the SDK stops or restarts sending voice or video.
     */
    public void pauseVoiceTransfer() throws HyphenateException {
    }

    public void resumeVoiceTransfer() throws HyphenateException {
    }

    public void pauseVideoTransfer() throws HyphenateException {
    }

    public void resumeVideoTransfer() throws HyphenateException {
    }

    private void fire(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        for (EMCallStateChangeListener l : listeners) {
            EMClient.getInstance().runOnMain(() -> l.onCallStateChanged(state, error));
        }
    }
}
