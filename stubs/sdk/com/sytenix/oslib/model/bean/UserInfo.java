// Stand-in for the online-service SDK (com.sytenix.oslib): the visitor of the session (the doctor) as the server knows it.
package com.sytenix.oslib.model.bean;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {
    private String visitorId;
    private String visitorName;
    private String headerUrl;
    private String city = "";
    private String province = "";
    private Map<String, Object> extraInfo = new HashMap<>();

    public UserInfo(String visitorId, String visitorName, String headerUrl) {
        this.visitorId = visitorId;
        this.visitorName = visitorName;
        this.headerUrl = headerUrl;
    }

    public String getVisitorId() { return visitorId; }
    public String getVisitorName() { return visitorName; }
    public String getHeaderUrl() { return headerUrl; }
    public String getCity() { return city; }
    public String getProvince() { return province; }
    public Map<String, Object> getExtraInfo() { return extraInfo; }
    public void setExtraInfo(Map<String, Object> extraInfo) { this.extraInfo = extraInfo; }
}
