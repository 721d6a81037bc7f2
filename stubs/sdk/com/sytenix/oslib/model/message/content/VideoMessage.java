// Stand-in for the online-service SDK (com.sytenix.oslib): a video message.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class VideoMessage extends OnlineServiceMessage {
    public VideoMessage(JSONObject body) {
        super(body);
    }

    public String getUriKey() { return getString(FILE_KEY); }

    public String getUri() { return getString("url"); }
}
