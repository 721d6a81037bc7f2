// Stand-in for the online-service SDK (com.sytenix.oslib): a quick label shown over the input (its text is sent when tapped).
package com.sytenix.oslib.model.bean;

public class LabeInfo {
    private final String name;
    private final String messageUUID;

    public LabeInfo(String name, String messageUUID) {
        this.name = name;
        this.messageUUID = messageUUID;
    }

    public String getName() { return name; }
    public String getMessageUUID() { return messageUUID; }
}
