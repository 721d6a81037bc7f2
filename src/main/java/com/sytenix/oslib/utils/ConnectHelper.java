/*
 * Keeps one process-wide helper that authenticates a visitor with the online service and opens or
 * closes the underlying TIMClient connection. A status listener, registered when the singleton is
 * first built, keeps the connected flag in step with connection events. Both authentication
 * methods read that flag to choose one of three paths: reuse the current session, switch users, or
 * fetch a token and connect. A user switch closes the session, disconnects, and then reruns the
 * same method with the same arguments from the disconnect success callback. The shared
 * callbackPending flag lets only the first result of a request reach the caller's callback.
 */
package com.sytenix.oslib.utils;

import android.text.TextUtils;

import com.sytenix.oslib.OnlineServiceClient;
import com.sytenix.oslib.listener.GetTokenListener;
import com.sytenix.oslib.listener.OnlineConnectResultCallback;
import com.sytenix.oslib.listener.OnlineConnectStatusListener;
import com.sytenix.oslib.listener.OnlineDisconnectListener;
import com.sytenix.oslib.model.bean.TokenInfo;
import com.sytenix.oslib.model.bean.UserInfo;
import com.sytenix.threepart.tools.TSPUtils;
import com.sytenix.timclientlib.TIMClient;
import com.sytenix.timclientlib.callback.TConnectResultCallback;
import com.sytenix.timclientlib.manager.TIMBaseManager;
import com.sytenix.timclientlib.model.options.TIMConnectOption;
import com.sytenix.timclientlib.utils.TLogUtils;
import com.sytenix.timclientlib.utils.TNtpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ConnectHelper {

    /**
     * Created lazily by getConnectHelper. disConnect resets it to null when asked to clear
     * listeners, so the next getConnectHelper call builds and registers a fresh helper.
     */
    private static ConnectHelper instance;
    /**
     * Written by the status listener and by disConnect, and read by both authentication methods to
     * decide whether a session already exists.
     */
    private boolean connected = false;
    /**
     * Set true at the start of each authentication call and cleared by whichever result path calls
     * the caller's callback first. It is a single field shared by every call, so a newer call
     * re-arms it for all pending ones.
     */
    private boolean callbackPending;

    /**
     * Maps each connection event to the connected flag. Only the connected and reconnected events
     * set it true; every other event clears it.
     */
    private OnlineConnectStatusListener statusListener = new OnlineConnectStatusListener() {
        @Override
        public void onDisconnected() {
            connected = false;
        }

        @Override
        public void onConnecting() {
            connected = false;
        }

        @Override
        public void onConnected() {
            connected = true;
        }

        @Override
        public void onKickOut() {
            connected = false;
            // Disconnects without keeping the session and without clearing listeners, so this
            // helper stays registered and usable for a later authentication.
            disConnect(false, false, null);
        }

        @Override
        public void onReConnecting() {
            connected = false;
        }

        @Override
        public void onReconnected() {
            connected = true;
        }
    };

    /**
     * Creation and listener registration both happen inside the lock, so each created instance
     * registers its listener exactly once.
     */
    public static ConnectHelper getConnectHelper() {
        if (instance == null) {
            synchronized (ConnectHelper.class) {
                if (instance == null) {
                    instance = new ConnectHelper();
                    instance.registerStatusListener();
                }
            }
        }
        return instance;
    }

    private ConnectHelper() {
    }

    private void registerStatusListener() {
        OnlineServiceClient.addOnlineConntectStatusListener(statusListener);
    }

    /**
     * Null-safe equality: two nulls are equal, but null and an empty string are not.
     */
    private boolean isSameValue(String value1, String value2) {
        if (value1 == null) {
            return value2 == null;
        }
        return value1.equals(value2);
    }

    /**
     * Copies the caller's entries into the current user's extra info, overwriting duplicate keys.
     * If the user has no map, the caller's map object itself is installed. Nothing happens when
     * either the argument or the current user is null.
     */
    private void mergeExtraInfo(Map<String, Object> extraInfo) {
        if (extraInfo == null) return;
        UserInfo userInfo = OnlineServiceClient.getCurrentUserInfo();
        if (userInfo == null) return;
        Map<String, Object> info = userInfo.getExtraInfo();
        if (info == null) {
            userInfo.setExtraInfo(extraInfo);
            return;
        }
        for (Map.Entry<String, Object> entry : extraInfo.entrySet()) {
            info.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Builds connection options from the token: access token, app id, user id, and the endpoint id
     * as the "endpointId" tag. connectAsFollow decides how success is reported: onSuccess when
     * true, or onAuthentication with the returned string when false. Errors are forwarded with
     * their original code.
     */
    private void connect(TokenInfo tokenInfo, final boolean connectAsFollow, final OnlineConnectResultCallback callback) {
        TIMConnectOption timConnectOption = new TIMConnectOption();
        timConnectOption.setAccessToken(tokenInfo.getAccessToken());
        timConnectOption.setAppId(tokenInfo.getAppId());
        timConnectOption.setUserId(tokenInfo.getUserId());
        timConnectOption.setTag("endpointId", tokenInfo.getEndpointId());

        TIMClient.connect(timConnectOption, connectAsFollow, new TConnectResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (connectAsFollow) {
                    if (callback != null) callback.onSuccess();
                } else {
                    if (callback != null) callback.onAuthentication(s);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) callback.onError(i, s);
            }
        });
    }

    /**
     * When already connected as the same visitor id, nickname and header URL, only the extra info
     * is merged and success is reported without any network call. A different user triggers close,
     * disconnect and a rerun. When not connected, a token is fetched and then used to connect.
     */
    public void authentication(final String userId, final String nickname, final String headerUrl, final String businessId,
                               Map<String, Object> extraInfo, final OnlineConnectResultCallback callback) {
        // An empty or null userId is replaced by a random UUID without dashes (32 hex characters).
        // The rerun receives this generated id, so it stays the same across a user switch.
        final String sessionUserId = TextUtils.isEmpty(userId) ? UUID.randomUUID().toString().replace("-", "") : userId;
        if (extraInfo == null) {
            extraInfo = new HashMap<>();
        }
        // These device entries are put into the caller's own map, not a copy, so the caller can
        // see them after the call returns.
        extraInfo.put("手机系统版本", android.os.Build.VERSION.RELEASE);
        extraInfo.put("手机型号", android.os.Build.MODEL);
        extraInfo.put("手机类型", android.os.Build.BRAND);
        extraInfo.put("SDK版本", "1.10.3");
        TLogUtils.i("开始调用 authentication");
        final Map<String, Object> retryParams = extraInfo;
        callbackPending = true;
        if (connected) {
            UserInfo userInfo = OnlineServiceClient.getCurrentUserInfo();
            //同一个用户不需要重复进行信息鉴权,合并数据到userInfo
            if (userInfo != null &&
                    sessionUserId.equals(userInfo.getVisitorId()) &&
                    isSameValue(nickname, userInfo.getVisitorName()) &&
                    isSameValue(headerUrl, userInfo.getHeaderUrl())) {
                TLogUtils.d("同一个用户不需要重复进行信息鉴权");
                mergeExtraInfo(retryParams);
                if (callback != null && callbackPending) {
                    callback.onSuccess();
                    callbackPending = false;
                }
                return;
            }
            //切换用户鉴权信息需要重新打开session
            OnlineServiceClient.closeClientSession();
            TLogUtils.d("信息鉴权:切换用户,老用户为：userId=" + (userInfo == null ? null : userInfo.getVisitorId()) + ",nickname=" + (userInfo == null ? null : userInfo.getVisitorName()) + ",headerUrl=" + (userInfo == null ? null : userInfo.getHeaderUrl()) + ",新用户为：userId=" + sessionUserId + ",nickname=" + nickname + ",headerUrl=" + headerUrl);
            // disConnect clears connected before the rerun starts, so the rerun takes the token
            // branch instead of coming back into this switch branch.
            disConnect(true, false, new OnlineDisconnectListener() {
                @Override
                public void onSuccess() {
                    authentication(sessionUserId, nickname, headerUrl, businessId, retryParams, callback);
                }

                @Override
                public void onFailure(Exception e) {
                    if (callback != null && callbackPending) {
                        callback.onError(-1, e.toString());
                        callbackPending = false;
                    }
                }
            });
        } else {
            TLogUtils.i("开始获取token");
            // connect is called with connectAsFollow set to true, so success arrives on onSuccess.
            // That path also starts NTP time sync, but only when the callback was still pending.
            OnlineServiceClient.getToken(sessionUserId, nickname, headerUrl, businessId, retryParams, new GetTokenListener() {
                @Override
                public void onSuccess(final TokenInfo tokenInfo) {
                    TLogUtils.i("getToken 成功");
                    connect(tokenInfo, true, new OnlineConnectResultCallback() {
                        @Override
                        public void onSuccess() {
                            TLogUtils.i("连接成功");
                            if (callback != null && callbackPending) {
                                callback.onSuccess();
                                callbackPending = false;
                                TNtpUtils.startGetNtpTimeAndSyncLocal();
                            }
                        }

                        @Override
                        public void onAuthentication(String string) {
                            super.onAuthentication(string);
                            //保存鉴权
                            TSPUtils.getInstance(TIMBaseManager.getInstance().getContext()).putLong("sytenix_authentication_time",TNtpUtils.getRealTimeMillis());
                            TSPUtils.getInstance(TIMBaseManager.getInstance().getContext()).putString("sytenix_authentication",string);
                            if (callback != null && callbackPending) {
                                callback.onSuccess();
                                callbackPending = false;
                            }
                        }

                        @Override
                        public void onError(final int errorCode, final String errorMsg) {
                            if (callback != null && callbackPending) {
                                // The connection's own error code is replaced by -1, so only the
                                // message reaches the caller.
                                callback.onError(-1, errorMsg);
                                callbackPending = false;
                            }
                        }
                    });
                }

                @Override
                public void onError(Exception e) {
                    if (callback != null && callbackPending) {
                        callback.onError(-1, e.toString());
                        callbackPending = false;
                    }
                }
            });
        }
    }

    /**
     * The identity check and user-switch logic match authentication. The token branch differs: it
     * stops after getToken succeeds, reports success and starts NTP sync, but never calls connect
     * and does not use the token.
     */
    public void authenticationNotConnect(final String userId, final String nickname, final String headerUrl, final String businessId,
                               Map<String, Object> extraInfo, final OnlineConnectResultCallback callback) {
        final String sessionUserId = TextUtils.isEmpty(userId) ? UUID.randomUUID().toString().replace("-", "") : userId;
        if (extraInfo == null) {
            extraInfo = new HashMap<>();
        }
        extraInfo.put("手机系统版本", android.os.Build.VERSION.RELEASE);
        extraInfo.put("手机型号", android.os.Build.MODEL);
        extraInfo.put("手机类型", android.os.Build.BRAND);
        extraInfo.put("SDK版本", "1.10.3");
        TLogUtils.i("开始调用 authentication");
        final Map<String, Object> retryParams = extraInfo;
        callbackPending = true;
        if (connected) {
            UserInfo userInfo = OnlineServiceClient.getCurrentUserInfo();
            if(userInfo!=null&&sessionUserId.equals(userInfo.getVisitorId())&&
                    isSameValue(nickname, userInfo.getVisitorName()) &&
                    isSameValue(headerUrl, userInfo.getHeaderUrl())){
                TLogUtils.d("同一个用户不需要重复进行信息鉴权");
                mergeExtraInfo(retryParams);
                if (callback != null && callbackPending) {
                    callback.onSuccess();
                    callbackPending = false;
                }
                return;
            }
            TLogUtils.d("信息鉴权:切换用户,老用户为：userId=" + (userInfo == null ? null : userInfo.getVisitorId()) + ",nickname=" + (userInfo == null ? null : userInfo.getVisitorName()) + ",headerUrl=" + (userInfo == null ? null : userInfo.getHeaderUrl()) + ",新用户为：userId=" + sessionUserId + ",nickname=" + nickname + ",headerUrl=" + headerUrl);
            OnlineServiceClient.closeClientSession();
            disConnect(true, false, new OnlineDisconnectListener() {
                @Override
                public void onSuccess() {
                    // The rerun calls this same method, so a user switch here also ends without a
                    // connection being opened.
                    authenticationNotConnect(sessionUserId, nickname, headerUrl, businessId, retryParams, callback);
                }

                @Override
                public void onFailure(Exception e) {
                    if (callback != null && callbackPending) {
                        callback.onError(-1, e.toString());
                        callbackPending = false;
                    }
                }
            });
        } else {
            TLogUtils.i("开始获取token");
            OnlineServiceClient.getToken(sessionUserId, nickname, headerUrl, businessId, retryParams, new GetTokenListener() {
                @Override
                public void onSuccess(final TokenInfo tokenInfo) {
                    if (callback != null && callbackPending) {
                        callback.onSuccess();
                        callbackPending = false;
                        TNtpUtils.startGetNtpTimeAndSyncLocal();
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (callback != null && callbackPending) {
                        callback.onError(-1, e.toString());
                        callbackPending = false;
                    }
                }
            });
        }
    }

    /**
     * connected is cleared at once, before the disconnect completes, and stays false even if the
     * disconnect fails. Only on success, and after the caller's listener has run, does
     * clearListener drop the singleton and unregister the status listener.
     */
    public void disConnect(boolean withSession, boolean clearListener, final OnlineDisconnectListener disConnectListener) {
        TLogUtils.d("访客主动断开连接，推送服务保留：" + withSession);
        connected = false;
        TIMClient.disconnect(withSession, new OnlineDisconnectListener() {
            @Override
            public void onSuccess() {
                if (disConnectListener != null) {
                    disConnectListener.onSuccess();
                }
                if (clearListener) {
                    instance = null;
                    OnlineServiceClient.removeOnlineConnectStatusListener(statusListener);
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (disConnectListener != null) {
                    disConnectListener.onFailure(e);
                }
            }
        });
    }
}
