/*
 * Holds one MQTT connection over TLS for the IM client. initMqtt loads credentials, builds a Paho
 * async client and connects. On each completed connect the callback subscribes, and a successful
 * subscribe starts a 60 s ping loop and reports success to the caller. Incoming payloads go to
 * MqttMessageDispatcher; outgoing ones go through publishMessage. The static connectState tracks
 * connected, reconnecting and disconnected, and a Handler-driven reconnectTask retries every 2020
 * ms with a new client id while the state is disconnected. disconnectMqtt stops pings and closes
 * the connection.
 */
package com.sytenix.timclientlib.manager;

import android.os.Handler;
import android.util.Log;

import com.sytenix.timclientlib.callback.TConnectResultCallback;
import com.sytenix.timclientlib.common.enums.TResultCode;
import com.sytenix.timclientlib.model.options.TIMConnectOption;
import com.sytenix.timclientlib.utils.TCommonUtils;
import com.sytenix.timclientlib.utils.TGetDeviceId;
import com.sytenix.timclientlib.utils.TLogUtils;
import com.sytenix.timclientlib.utils.TNetWorkUtil;
import com.sytenix.timclientlib.utils.TNtpUtils;
import com.sytenix.timclientlib.utils.TOperatorLog;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * IM MQTT连接通信管理器
 */


public class TIMMqttManager {

    /**
     * Delay before the first reconnect check, and also the period at which reconnectTask
     * reschedules itself while the state stays -1.
     */
    private int reconnectIntervalMillis = 2020;
    private MqttCallbackExtended mqttCallback;
    private final int keepAliveSeconds = MqttConnectOptions.KEEP_ALIVE_INTERVAL_DEFAULT;

    private String serverUri;
    private String fullClientId;

    private String clientId; // 原始ClientId,clientId长度不能超过64
    private String username;
    private char[] password;
    private String publishTopic;
    private String[] topics;

    private TConnectResultCallback connectCallback; // 连接建立回调

    public MqttAsyncClient mqttClient;

    private String pingMessage;
    private final int connectedStateCode = 1;
    /**
     * disconnectMqtt clears this flag to stop the ping loop and to make repeated disconnect calls
     * return at once. Only startSendPing sets it back to true.
     */
    private boolean active = true;

    /**
     * Suffix appended to clientId to form fullClientId. It cycles from 55080 up to portLimit - 1,
     * so by default through 55080..55089 before wrapping.
     */
    private int clientIdSeq = 55080;
    public static final int DEFAULT_CLIENT_ID_KEY_LIMIT = 10;
    private static int portLimit = 55090;

    public static TIMMqttManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Shared through static accessors. 0 means before any connection or after a manual disconnect,
     * 1 connected, -2 reconnecting, and -1 disconnected and waiting for reconnectTask.
     */
    private static volatile int connectState = 0;

    public static class SingletonHolder {
        public static TIMMqttManager instance = new TIMMqttManager();
    }

    public TIMMqttManager() {
        mqttCallback = new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                // Resubscribing on every connect is needed because sessions are clean, so the
                // broker keeps no subscriptions across connects. The prior state tells a recovery
                // (-2, set by startReconnect) apart from a first connect, and chooses
                // onReconnected or onConnected accordingly.
                subscribe();
                TLogUtils.i("Connected to: " + serverURI + "  reconnect=" + reconnect);
                if (getConnectState() == REConnectingCode){
                    setConnectState(connectedStateCode);
                    if (TIMBaseManager.getInstance().getConnectStatusListener() !=null){
                        TIMBaseManager.getInstance().getConnectStatusListener().onReconnected();
                    }
                }else{
                    setConnectState(connectedStateCode);
                    if (TIMBaseManager.getInstance().getConnectStatusListener() !=null){
                        TIMBaseManager.getInstance().getConnectStatusListener().onConnected();
                    }
                }

            }

            @Override
            public void connectionLost(Throwable cause) {
                // A retry is scheduled only when a cause is given. With a null cause the state
                // still becomes -1, but no reconnectTask is queued here.
                setConnectState(DisconnectCode);
                if (TIMBaseManager.getInstance().getConnectStatusListener() != null) {
                    TIMBaseManager.getInstance().getConnectStatusListener().onDisconnected();
                }
                if (cause != null) {
                    cause.printStackTrace();
                    TLogUtils.i("The Connection was lost:" + cause.toString());
                    TLogUtils.e(" connectionLost error 异常断开 尝试重连 ：" + cause.toString());
                    startReconnectChecking();
                }

            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                if (message != null && message.getPayload() != null) {
                    // The payload bytes are decoded with the platform default charset and handed
                    // to the dispatcher, which parses them on its own thread.
                    String mString = new String(message.getPayload());
                    TLogUtils.i("Message Arrived: \n topic:" + topic + " \nmessage: \n" + mString);
                    MqttMessageDispatcher.getInstance().onMqttMessage(mString);
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        };

    }


    /**
     * 初始化连接
     */
    public void initMqtt(String[] mTopics, String mPubTopic, JSONObject configJson, TConnectResultCallback callback) {
        // Order matters: loadConfig fills serverUri and fullClientId, which recreateClient needs,
        // and connectClient uses the new client. A JSONException in loadConfig is swallowed, so
        // those fields keep their previous values.
        topics = mTopics;
        publishTopic = mPubTopic;
        connectCallback = callback;
        loadConfig(configJson);
        recreateClient();
        connectClient();
    }

    /**
     * 无返回值发送指令
     *
     * @param paylod 指令
     */
    public void publishMessage(String paylod) {
        MqttMessage message = new MqttMessage();
        message.setPayload(paylod.getBytes());
        if (mqttClient == null) {
            TLogUtils.e("mqttAndroidClient is null ");
            return;
        }
        // When the client is not connected, the payload is not sent or queued; only a reconnect
        // check is scheduled.
        if (mqttClient.isConnected()) {
            TLogUtils.i("mPubTopic:" + publishTopic + "\npublishMessage:\n" + paylod);
            try {
                mqttClient.publish(publishTopic, message);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        } else {
            TLogUtils.e(" messages publish error 尝试重连");
            startReconnectChecking();
        }
    }

    /**
     * 手动断开MQTT
     */
    public synchronized void disconnectMqtt() {
        if (!active) {
            return;
        }
        // Cleared before the connection check, so the ping loop stops even if the client is
        // already gone.
        active = false;

        if (null != pingTask && handler != null) {
            handler.removeCallbacks(pingTask);
        }
        // If the client is null or disconnected, the method returns here and leaves connectState
        // unchanged.
        if (mqttClient == null || !mqttClient.isConnected()) {
            return;
        }
        try {
            mqttClient.unsubscribe(topics);
            mqttClient.disconnect();
            mqttClient = null;
            // State 0 keeps reconnectTask from acting, because that task runs only while the state
            // is -1.
            connectState = 0;
            TLogUtils.i("已断开IM服务");
        } catch (MqttException e) {
            TLogUtils.e(e.toString());
            e.printStackTrace();
        }
    }

    /*******************************重连**************************************/
    public static final int REConnectingCode = -2;
    public static final int DisconnectCode = -1;

    /**
     * 无网络等因素下启动循环重试连接
     */
    public synchronized void startReconnect() {
        // Prevents overlapping attempts. In the background or offline, the state stays -1, so a
        // running reconnectTask retries every 2020 ms until conditions allow.
        if (connectState == connectedStateCode || connectState == REConnectingCode) {
            return;
        }

        if (!TCommonUtils.isForeground(TIMBaseManager.getInstance().getContext())
                || !TNetWorkUtil.isNetworkConnected(TIMBaseManager.getInstance().getContext().getApplicationContext())) {
            Log.i("---Sytenix---", "应用处于后台或网络异常，暂时无法重连");
            return;
        }

        TLogUtils.i("mqtt服务重连中...");

        // Setting -2 before connecting lets connectComplete report onReconnected and stops
        // reconnectTask from chaining again. A failed connect sets -1 and reschedules the check.
        setConnectState(REConnectingCode);

        TIMConnectOption option = TIMBaseManager.getInstance().getConnectOption();
        if (option != null) {
            option.setTag("TIM_KEY_TIME_MILLIS", String.valueOf(TNtpUtils.getRealTimeMillis()));

            HashMap<String, Object> values = new HashMap<>();
            values.put("KEY_TAG", option);
            values.put("KEY_OPERATION", "OPERATION_CONNECT");
            values.put("KEY_STEP", "服务重接");
            values.put("KEY_CONTENT", option);
            TOperatorLog.upload(values);
        }

        if (TIMBaseManager.getInstance().getConnectStatusListener() != null) {
            TIMBaseManager.getInstance().getConnectStatusListener().onReConnecting();
        }

        // Each attempt gets a fresh id; for example, clientId "abc" with sequence 55085 gives
        // "abc55085". Ids longer than 64 characters are cut to their first 63.
        fullClientId = clientId + clientIdSeq;
        advanceClientIdSeq();
        if (fullClientId.length() > 64) {
            fullClientId = fullClientId.substring(0, 63);
        }

        recreateClient();
        connectClient();
    }

    /**
     * The no-arg Handler binds to the looper of the thread that creates this singleton, so the
     * ping and reconnect tasks run on that thread.
     */
    private Handler handler = new Handler();
    private final int pingIntervalMillis = 1000 * 60 * 1;
    public Runnable pingTask = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 60 s until active is false. The removeCallbacks call in
            // startSendPing keeps this to a single chain.
            if (!active) return;
            sendPayloadVia(pingMessage);
            handler.postDelayed(this, pingIntervalMillis);
        }
    };

    public Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling as soon as the state leaves -1, for example after startReconnect
            // sets it to -2.
            if (getConnectState() == DisconnectCode) {
                startReconnect();
                handler.postDelayed(this, reconnectIntervalMillis);
            }
        }
    };

    public void startSendPing() {
        active = true;
        // Requires a connect option in TIMBaseManager. The ping format is
        // [PING]|appId|userId|deviceId.
        pingMessage = "[PING]" + '|' + TIMBaseManager.getInstance().getConnectOption().getAppId() + '|' + TIMBaseManager.getInstance().getConnectOption().getUserId() + '|' + TGetDeviceId.getDeviceId(TIMBaseManager.getInstance().getContext());
        handler.removeCallbacks(pingTask);
        handler.post(pingTask);
    }

    public void startReconnectChecking() {
        // Removing first keeps at most one pending reconnectTask, however many callers request a
        // check.
        handler.removeCallbacks(reconnectTask);
        handler.postDelayed(reconnectTask, reconnectIntervalMillis);
    }

    public boolean isConnectStatus() {
        return connectState == connectedStateCode;
    }

    public boolean isConnectingStatus() {
        return connectState == REConnectingCode;
    }

    public boolean isNeedToReconnect() {
        return connectState == DisconnectCode;
    }

    public static int getConnectState() {
        return connectState;
    }

    private static int setConnectState(int state) {
        connectState = state;
        return connectState;
    }

    /*******************************连接处理**************************************/

    /**
     * 连接支持方法
     */
    private synchronized void connectClient() {
        TLogUtils.i("mqtt start connect:");
        if (TIMBaseManager.getInstance().getConnectStatusListener() != null) {
            TIMBaseManager.getInstance().getConnectStatusListener().onConnecting();
        }
        MqttConnectOptions options = new MqttConnectOptions();
        // Automatic reconnect is off, so recovery depends entirely on reconnectTask and
        // startReconnect.
        options.setAutomaticReconnect(false);
        options.setCleanSession(true);
        options.setKeepAliveInterval(keepAliveSeconds);
        options.setUserName(username);
        options.setPassword(password);

        if (mqttClient == null) {
            TLogUtils.e("mqttAndroidClient is null ");
            return;
        }
        // An already connected client reports success at once without a new connect.
        if (mqttClient.isConnected()) {
            connectCallback.onSuccessHandler(TIMBaseManager.getInstance().getConnectOption().getUserId());
            return;
        }
        try {
            TLogUtils.i("mqtt服务连接中...:" + connectState);
            mqttClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    // Configures the disconnected buffer: up to 100 messages held in memory, not
                    // persisted; once it is full, new publishes fail instead of displacing the
                    // oldest.
                    DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
                    disconnectedBufferOptions.setBufferEnabled(true);
                    disconnectedBufferOptions.setBufferSize(100);
                    disconnectedBufferOptions.setPersistBuffer(false);
                    disconnectedBufferOptions.setDeleteOldestMessages(false);
                    if (mqttClient != null) {
                        mqttClient.setBufferOpts(disconnectedBufferOptions);
                    }

                }

                @Override
                public void onFailure(IMqttToken arg0, Throwable e) {
                    // An asynchronous connect failure marks the state -1 and schedules a retry
                    // instead of calling the caller's error callback.
                    setConnectState(DisconnectCode);
                    e.printStackTrace();
                    TLogUtils.e("Failed to connect to 尝试重连: \n" + e.toString());
                    startReconnectChecking();
                }

            });
        } catch (MqttException e) {
            TLogUtils.e("mqtt connect error:" + e.toString());
            // Only a synchronous connect exception reaches the caller's error callback.
            connectCallback.onErrorHandler(TResultCode.FAILED.getCode(), String.format(TResultCode.FAILED.getDescription(), "连接失败，请重新登录"));
            e.printStackTrace();
        }

    }

    /**
     * 重新创建MQTT连接
     */
    private synchronized void recreateClient() {
        try {
            // The old client is unsubscribed, disconnected and closed, with all errors ignored, so
            // a failing old client does not stop the next one from being created.
            if (mqttClient != null) {
                try {
                    if (topics != null && mqttClient.isConnected()) {
                        mqttClient.unsubscribe(topics);
                    }
                    if (mqttClient.isConnected()) {
                        mqttClient.disconnect();
                    }
                    mqttClient.close();
                } catch (Exception e) {
                    //ignore
                }
                mqttClient = null;
            }
            mqttClient = new MqttAsyncClient(serverUri, fullClientId, null);
            mqttClient.setCallback(mqttCallback);
        } catch (MqttException e) {
            // A MqttException from the constructor is rethrown unchecked to whoever called
            // initMqtt or startReconnect.
            throw new RuntimeException(e);
        }
    }


    private void advanceClientIdSeq() {
        // Wraps to 55080 when the incremented value reaches portLimit; for example, with portLimit
        // 55090, 55089 is followed by 55080.
        if (++clientIdSeq >= portLimit) {
            clientIdSeq = 55080;
        }
    }


    private void subscribe() {
        int[] qosList = new int[topics.length];
        // Every topic is subscribed at QoS 2.
        Arrays.fill(qosList, 2);
        if (mqttClient == null) {
            TLogUtils.e("subscribeToTopic error : mqttAndroidClient is null ");
            connectCallback.onErrorHandler(TResultCode.FAILED.getCode(), String.format(TResultCode.FAILED.getDescription(), "连接失败，请重新登录"));
            return;
        }
        try {
            // Existing subscriptions are dropped first. The first subscribe's success starts the
            // ping loop and tells the caller the connection is ready. The second subscribe
            // attaches a message listener that forwards payloads to the dispatcher, just as
            // mqttCallback does.
            mqttClient.unsubscribe(topics);
            mqttClient.subscribe(topics, qosList, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    TLogUtils.i("Subscribed:" + Arrays.toString(asyncActionToken.getTopics()));
                    try {
                        startSendPing();
                        connectCallback.onSuccessHandler(TIMBaseManager.getInstance().getConnectOption().getUserId());
                    } catch (Exception e) {
                        TLogUtils.e("subscribe error:" + e.toString());
                        connectCallback.onErrorHandler(TResultCode.FAILED.getCode(), String.format(TResultCode.FAILED.getDescription(), "连接失败，请重新登录"));
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    TLogUtils.i("Failed to subscribe topics:" + Arrays.toString(asyncActionToken.getTopics()));
                    if (exception != null) {
                        TLogUtils.i("Failed to subscribe" + exception.toString());

                        connectCallback.onErrorHandler(TResultCode.FAILED.getCode(), String.format(TResultCode.FAILED.getDescription(), "连接失败，请重新登录"));
                    }
                    // A reconnect check is scheduled on every subscribe failure, but the caller is
                    // told of the error only when an exception is present.
                    startReconnectChecking();
                }
            });

            mqttClient.subscribe(topics, qosList, new IMqttMessageListener[]{
                    new IMqttMessageListener() {
                        @Override
                        public void messageArrived(String topic, MqttMessage message) {
                            if (message != null && message.getPayload() != null) {
                                String mString = new String(message.getPayload());
                                TLogUtils.i("Message Arrived: \n topic:" + topic + " \nmessage: \n" + mString);
                                MqttMessageDispatcher.getInstance().onMqttMessage(mString);
                            }
                        }
                    }
            });
        } catch (MqttException e) {
            TLogUtils.e("mqtt subscribe error:" + e.toString());
            connectCallback.onErrorHandler(TResultCode.FAILED.getCode(), String.format(TResultCode.FAILED.getDescription(), "连接失败，请重新登录"));
            e.printStackTrace();
        }

    }

    /**
     * 加载建立连接所需的参数
     *
     * @param config 参数json结构
     */
    private void loadConfig(JSONObject config) {
        try {
            clientId = config.getString("clientId");
            fullClientId = clientId + clientIdSeq;
            advanceClientIdSeq();
            if (fullClientId.length() > 64) { // 超过64个字符
                fullClientId = fullClientId.substring(0, 63);
            }
            // 8883 is the standard port for MQTT over TLS.
            serverUri = "ssl://" + config.getString("clientEndPoint") + ":8883";
            username = config.getString("username");
            password = config.getString("password").toCharArray();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送消息方法
     */

    private void sendPayloadVia(String payload) {
        MqttMessage message = new MqttMessage();
        message.setPayload(payload.getBytes());
        if (mqttClient == null) {
            TLogUtils.e("mqttAndroidClient is null ");
            return;
        }
        if (mqttClient.isConnected()) {
            Log.i("---Sytenix---", TCommonUtils.getDate(TNtpUtils.getRealTimeMillis()) + ":" + payload);
            try {
                // Pings are published at QoS 1, not retained, with the app context as the user
                // context.
                mqttClient.publish(publishTopic, payload.getBytes(), 1, false, TIMBaseManager.getInstance().getContext(), null);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        } else {
            startReconnectChecking();
        }
    }

    // 更新连接池大小
    // 如果池大小小于默认的大小10,则更新池大小为默认
    public void updateQueueSize(int queueSize) {
        // portLimit = 55080 + max(queueSize, 10); for example, 4 gives 55090 (ten ids) and 20
        // gives 55100 (twenty ids). The field is static, so the new limit applies from the next
        // advanceClientIdSeq call.
        portLimit = 55080 + (queueSize < DEFAULT_CLIENT_ID_KEY_LIMIT ? DEFAULT_CLIENT_ID_KEY_LIMIT : queueSize);
    }

}
