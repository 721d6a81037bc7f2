// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): the chat's look (what names, avatars and colours it shows).
package com.sytenix.oskit.manager;

public class TCustomizationUI {
    public int msgTimeColor = 0xFF999999;
    public Boolean showVisitorNickname = false;
    public Boolean showVisitAvatar = true;
    public Boolean showAgentRobotNickname = true;
    public Boolean showAgentRobotAvatar = true;
    /** bubble drawables of the visitor's and the service's messages (0: the default) */
    public int sendBubbleBackground = 0;
    public int receiveBubbleBackground = 0;
    /** bubble colours (0: the default) */
    public int sendBubbleBackgroundColor = 0;
    public int receiveBubbleBackgroundColor = 0;
}
