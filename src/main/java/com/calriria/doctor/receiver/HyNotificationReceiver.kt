/*
 * Logs the push notification events delivered through the EMNotificationIntentReceiver base class;
 * neither callback opens a screen or changes any state.
 */
package com.calriria.doctor.receiver

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.notification.EMNotificationMessage
import com.hyphenate.notification.core.EMNotificationIntentReceiver

class HyNotificationReceiver : EMNotificationIntentReceiver() {
    /**
     * 通知栏点击回调
     */
    override fun onNotificationClick(context: Context?, message: EMNotificationMessage?) {
        // A null message is logged as the text "null" through Kotlin's nullable toString, so this
        // line does not throw on null.
        LogUtils.d("HyNotificationReceiver --onNotificationClick", message.toString())
    }

    /**
     *  通知消息到达回调
     */
    override fun onNotifyMessageArrived(context: Context?, message: EMNotificationMessage?) {
        LogUtils.d("HyNotificationReceiver" , "onNotifyMessageArrived"+ message)
    }
}
