// Stand-in for the online-service SDK (com.sytenix.oslib): the visitor token the server hands out at connect.
package com.sytenix.oslib.model.bean;

public class TokenInfo {
    private final String accessToken;
    private final String appId;
    private final String userId;
    private final String endpointId;

    public TokenInfo(String accessToken, String appId, String userId, String endpointId) {
        this.accessToken = accessToken;
        this.appId = appId;
        this.userId = userId;
        this.endpointId = endpointId;
    }

    public String getAccessToken() { return accessToken; }
    public String getAppId() { return appId; }
    public String getUserId() { return userId; }
    public String getEndpointId() { return endpointId; }
}
