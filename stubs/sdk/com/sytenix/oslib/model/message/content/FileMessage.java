// Stand-in for the online-service SDK (com.sytenix.oslib): a file message.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class FileMessage extends OnlineServiceMessage {
    public FileMessage(JSONObject body) {
        super(body);
    }

    public String getName() { return getString(FILE_NAME); }

    public String getUri() { return getString("url"); }
}
