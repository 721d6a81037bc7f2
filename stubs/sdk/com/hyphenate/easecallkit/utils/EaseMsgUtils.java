// Stand-in for EaseCallKit's EaseMsgUtils: the attribute names and values of call signalling messages (sent as IM commands).
package com.hyphenate.easecallkit.utils;

/**
 * String keys and answer values of call signalling message attributes, plus two integer message
 * codes.
 */
public class EaseMsgUtils {
    public static final String CALL_MSG_TYPE = "msgType";
    public static final String CALL_MSG_INFO = "rtcCall";
    public static final String CALL_ACTION = "action";
    public static final String CALL_CHANNELNAME = "channelName";
    public static final String CALL_TYPE = "type";
    public static final String CALL_DEVICE_ID = "callerDevId";
    public static final String CALLED_DEVICE_ID = "calleeDevId";
    public static final String CLL_ID = "callId";
    public static final String CLL_TIMESTRAMEP = "ts";
    public static final String CALL_RESULT = "result";
    public static final String CALL_STATUS = "status";
    public static final String CALLED_TRANSE_VOICE = "videoToVoice";
    public static final String CALL_ANSWER_ACCEPT = "accept";
    public static final String CALL_ANSWER_REFUSE = "refuse";
    public static final String CALL_ANSWER_BUSY = "busy";
    public static final int MSG_MAKE_SIGNAL_VIDEO = 100;
    public static final int MSG_MAKE_SIGNAL_VOICE = 101;
}
