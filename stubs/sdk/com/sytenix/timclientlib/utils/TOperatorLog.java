// Stand-in for the online-service SDK's operation log upload (com.sytenix.timclientlib): written to the log only.
package com.sytenix.timclientlib.utils;

import java.util.Map;

public final class TOperatorLog {
    private TOperatorLog() {
    }

    public static void upload(Map<String, ?> values) {
        TLogUtils.i("operation " + values);
    }
}
