// Stand-in for the online-service SDK (com.sytenix.oslib): the robot took the session.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class RobotBridgeMessage extends OnlineServiceMessage {
    public RobotBridgeMessage(JSONObject body) {
        super(body);
    }

    public String getRobotNickname() { return getRobotNickName(); }
}
