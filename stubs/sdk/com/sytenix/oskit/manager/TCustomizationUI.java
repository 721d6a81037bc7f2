// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): the chat's look (what names, avatars and colours it shows).
package com.sytenix.oskit.manager;

public class TCustomizationUI {
    public int msgTimeColor = 0xFF999999;
    public Boolean showVisitorNickname = false;
    public Boolean showVisitAvatar = true;
    public Boolean showAgentRobotNickname = true;
    public Boolean showAgentRobotAvatar = true;
}
