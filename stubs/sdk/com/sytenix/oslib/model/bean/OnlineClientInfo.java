// Stand-in for the online-service SDK (com.sytenix.oslib): the service side's face (name and avatar of the platform's service).
package com.sytenix.oslib.model.bean;

public class OnlineClientInfo {
    private final String nickName;
    private final String avatar;

    public OnlineClientInfo(String nickName, String avatar) {
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public String getNickName() { return nickName; }
    public String getAvatar() { return avatar; }
}
