// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): the chat's look (what names, avatars and colours it shows).
package com.sytenix.oskit.manager;

public class TCustomizationUI {
    public int msgTimeColor = 0xFF999999;
    public boolean showVisitorNickname = false;
    public boolean showVisitAvatar = true;
    public boolean showAgentRobotNickname = true;
    public boolean showAgentRobotAvatar = true;
}
