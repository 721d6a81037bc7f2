// Stand-in for Huawei HMS Push's HmsInstanceId (a device service): no HMS core here, so there is no token.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** The device's push token for the app id and scope; none without HMS core. */
    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(907135000, "HMS core not available");
    }
}
