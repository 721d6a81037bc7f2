// Stand-in for the Easemob IM SDK's EMPushConfig: which vendor pushes are set up (none on this machine).
package com.hyphenate.push;

import java.util.ArrayList;
import java.util.List;

public class EMPushConfig {
    private final List<EMPushType> enabledPushTypes = new ArrayList<>();

    public List<EMPushType> getEnabledPushTypes() {
        return enabledPushTypes;
    }
}
