// Stand-in for the online-service SDK's IM text message (com.sytenix.timclientlib): the text and its extra payload.
package com.sytenix.timclientlib.model.message;

/** A text message of the IM layer: its text and the extra payload (a JSON text) it carries. */
public class TextMessage {
    protected String content;
    protected String extra = "";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra == null ? "" : extra;
    }
}
