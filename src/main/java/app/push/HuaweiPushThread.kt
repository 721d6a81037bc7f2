package app.push

import android.app.Activity
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.hyphenate.chat.EMClient
import com.hyphenate.util.EMLog

/**
 * Gets this device's Huawei push token off the main thread (MainActivity starts it on EMUI) and
 * hands it to the IM server, which pushes offline messages through HMS.
 */
class HuaweiPushThread(private val activity: Activity) : Thread() {
    override fun run() {
        try {
            val appId = activity.packageManager
                .getApplicationInfo(activity.packageName, android.content.pm.PackageManager.GET_META_DATA)
                .metaData?.get("com.huawei.hms.client.appid")?.toString()?.removePrefix("appid=") ?: ""
            val token = HmsInstanceId.getInstance(activity).getToken(appId, "HCM")
            EMLog.d("HWHMSPush", "get huawei hms push token: $token")
            if (!token.isNullOrEmpty()) {
                EMClient.getInstance().sendHMSPushTokenToServer(token)
            }
        } catch (e: ApiException) {
            EMLog.e("HWHMSPush", "get huawei hms push token failed, $e")
        } catch (e: Exception) {
            EMLog.e("HWHMSPush", "get huawei hms push token failed, $e")
        }
    }
}
