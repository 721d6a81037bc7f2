/*
 * Routes incoming MQTT text payloads to send acknowledgements, kick-out handling and
 * received-message listeners, and builds outgoing chat payloads for TIMMqttManager.publishMessage.
 * Payloads are '|'-separated with a tag first. onMqttMessage parses each one on its own new
 * thread, so the handling order between messages is not fixed. The static dispatch methods forward
 * to private handlers on the singleton.
 */
package com.sytenix.timclientlib.manager;

import android.os.Handler;
import android.os.Looper;

import com.sytenix.timclientlib.model.bean.TIMMessage;
import com.sytenix.timclientlib.utils.TGetDeviceId;
import com.sytenix.timclientlib.utils.TLogUtils;
import com.sytenix.timclientlib.utils.TStringUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class MqttMessageDispatcher {
    /**
     * Uses the main looper, so the kick-out listener runs on the UI thread rather than on the
     * parsing thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MqttMessageDispatcher getInstance() {

        return MqttMessageDispatcher.SingletonHolder.instance;
    }

    public boolean sendMessage(TIMMessage message) {
        if (message == null) {
            return false;
        }
        // The format is tag|sender|json. Any non-null message returns true, even when
        // publishMessage does not send it because the client is disconnected.
        String payload = "[MESSAGE]" + '|' + message.getMsgFrom() + '|' + message.toJson().toString();
        TIMMqttManager.getInstance().publishMessage(payload);
        return true;
    }

    public static class SingletonHolder {
        public static MqttMessageDispatcher instance = new MqttMessageDispatcher();
    }

    public void onMqttMessage(String msg) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (TStringUtils.isNotEmpty(msg)) {
                    //mqtt事件分发
                    String[] arr = msg.split("\\|");
                    // The regex escape makes split treat '|' as a literal character; field 0 is
                    // the tag.
                    String ackType = arr[0];
                    if (ackType.equals("[MESSAGE ACK]")) {
                        dispatchMessageAck(MqttMessageDispatcher.this, arr);
                    } else if (ackType.equals("[KICK OUT]")) {
                        dispatchKickOut(MqttMessageDispatcher.this, arr);
                    } else if (ackType.equals("[MESSAGE ARRIVED]")) {
                        //收消息处理
                        if (msg.length() > 18) {
                            // 18 is the length of "[MESSAGE ARRIVED]" (17) plus its '|'. The JSON
                            // body is therefore taken whole from the raw string rather than from
                            // the split array, and it may itself contain '|'.
                            String receiveStr = msg.substring(18);
                            dispatchArrived(MqttMessageDispatcher.this, receiveStr);
                        }
                    }


                }
            }
        }.start();
    }

    private void handleMessageAck(String[] arr) {
        if (arr == null || arr.length < 5) {
            TLogUtils.e("invalid message ack: " + Arrays.toString(arr));
            return;
        }
        // For example, "[MESSAGE ACK]|a|b|true|t1|s9" notifies ("t1", "s9", 1). Any field 3 other
        // than "true" gives status -1 and an empty sn id, and a missing sixth field also leaves
        // the sn id empty.
        String messageSent = arr[3];
        String tempId=arr[4];

        String snId = "";
        int sendStatus = -1;
        if (messageSent.equals("true")) {
            sendStatus = 1;
            snId = arr.length > 5 ? arr[5] : "";
        } else {
            sendStatus = -1;
        }
        TIMMessageManager.getInstance().notifyMessageSendStatus(tempId, snId, sendStatus);
    }

    public static void dispatchMessageAck(MqttMessageDispatcher task, String[] arr) {
        task.handleMessageAck(arr);
    }

    public static void dispatchKickOut(MqttMessageDispatcher task, String[] arr) {
        task.handleKickOut(arr);
    }

    public static void dispatchArrived(MqttMessageDispatcher task, String arr) {
        task.handleArrived(arr);
    }

    private void handleKickOut(String[] arr) {
        // Only two-field payloads are handled; for example, "[KICK OUT]|[d1,d2]" yields the list
        // d1, d2. If this device's id is in that list, the listener is posted to the main thread
        // and the connection is closed right here on the worker thread; otherwise nothing happens.
        if (arr.length == 2) {
            String deviceList = arr[1];
            deviceList = deviceList.replace("[", "");
            deviceList = deviceList.replace("]", "");
            List<String> strings = Arrays.asList(deviceList.split(","));
            boolean isContain = strings.contains(TGetDeviceId.getDeviceId(TIMBaseManager.getInstance().getContext()));

            if (isContain) {
                if (TIMBaseManager.getInstance().getConnectStatusListener() != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            TIMBaseManager.getInstance().getConnectStatusListener().onKickOut();
                        }
                    });
                }
                TIMMqttManager.getInstance().disconnectMqtt();

            }
        }
    }

    private void handleArrived(String receiveStr) {

        try {
            // onReceived is called on the dispatch worker thread, not posted to the main thread.
            // JSON parse errors and listener exceptions are logged and dropped.
            TIMMessage message = TIMMessage.fromJson(new JSONObject(receiveStr));

            if (TIMBaseManager.getInstance().getsReceiveMessageListener() != null && message != null) {
                TIMBaseManager.getInstance().getsReceiveMessageListener().onReceived(message, 0);
            }

        } catch (Exception e) {

            TLogUtils.e("parse json data error :" + e.toString());
            e.printStackTrace();
        }
    }

}
