// Stand-in for the online-service SDK (com.sytenix.oslib): who connects (the visitor) and the extra parameters the server keeps with the session.
package com.sytenix.oslib.config;

import java.util.Map;

public class TOSConnectOption {
    private String visitorId;
    private String nickname;
    private String headUrl;
    private String mobile;
    private Map<String, ?> advanceParams;

    public String getVisitorId() { return visitorId; }
    public void setVisitorId(String visitorId) { this.visitorId = visitorId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getHeadUrl() { return headUrl; }
    public void setHeadUrl(String headUrl) { this.headUrl = headUrl; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public Map<String, ?> getAdvanceParams() { return advanceParams; }
    public void setAdvanceParams(Map<String, ?> advanceParams) { this.advanceParams = advanceParams; }
}
