// Stand-in for the Easemob IM SDK's EMOptions: client settings given to EMClient.init.
package com.hyphenate.chat;

public class EMOptions {
    private final boolean autodownloadThumbnail = true;

    public boolean getAutodownloadThumbnail() {
        return autodownloadThumbnail;
    }

}
