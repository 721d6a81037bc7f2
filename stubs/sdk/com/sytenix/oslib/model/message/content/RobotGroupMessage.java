// Stand-in for the online-service SDK (com.sytenix.oslib): a robot answer made of several parts.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class RobotGroupMessage extends OnlineServiceMessage {
    public RobotGroupMessage(JSONObject body) {
        super(body);
    }

    public java.util.List<com.sytenix.oslib.model.bean.OnlineQuestion> getQuestions() {
        java.util.List<com.sytenix.oslib.model.bean.OnlineQuestion> list = new java.util.ArrayList<>();
        org.json.JSONArray a = getJSONArray("questions");
        if (a != null) {
            for (int i = 0; i < a.length(); i++) {
                JSONObject q = a.optJSONObject(i);
                if (q != null) list.add(new com.sytenix.oslib.model.bean.OnlineQuestion(q.optInt("type", 1), q.optString("text")));
            }
        }
        return list;
    }
}
