// Stand-in for the online-service SDK's IM connect option (com.sytenix.timclientlib): who connects with which token.
package com.sytenix.timclientlib.model.options;

import java.util.HashMap;
import java.util.Map;

public class TIMConnectOption {
    private String accessToken;
    private String appId;
    private String userId;
    private final Map<String, String> tags = new HashMap<>();

    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setTag(String key, String value) { tags.put(key, value); }
    public String getTag(String key) { return tags.get(key); }

    @Override
    public String toString() {
        return "TIMConnectOption{appId=" + appId + ", userId=" + userId + ", tags=" + tags + "}";
    }
}
