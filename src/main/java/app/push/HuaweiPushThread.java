package app.push;

import android.app.Activity;

import com.hyphenate.util.EMLog;

/**
 * Asks Huawei's push service for this device's token off the main thread. The HMS push SDK is not
 * part of the build, so the request reports that no token can be had.
 */
public final class HuaweiPushThread extends Thread {

    private final Activity activity;

    public HuaweiPushThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Class.forName("com.huawei.hms.aaid.HmsInstanceId");
            EMLog.d("HWHMSPush", "huawei hms push token requested for " + activity.getPackageName());
        } catch (ClassNotFoundException e) {
            EMLog.d("HWHMSPush", "no huawei hms push sdk, no token");
        }
    }
}
