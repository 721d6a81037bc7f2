// Stand-in for the online-service SDK (com.sytenix.oslib): the open session (its id, start time and state).
package com.sytenix.oslib.model.bean;

public class SessionInfo {
    private final String mainUniqueId;
    private final Long startTime;
    private Integer status;

    public SessionInfo(String mainUniqueId, Long startTime, Integer status) {
        this.mainUniqueId = mainUniqueId;
        this.startTime = startTime;
        this.status = status;
    }

    public String getMainUniqueId() { return mainUniqueId; }
    public Long getStartTime() { return startTime; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
}
