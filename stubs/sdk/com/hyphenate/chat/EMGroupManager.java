// Stand-in for the Easemob IM SDK's EMGroupManager: groups live on the IM server, which fans group messages out; nothing is kept here.
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    /** Loads the groups from the local store: this client keeps none, group chats are conversations. */
    public void loadAllGroups() {
    }
}
