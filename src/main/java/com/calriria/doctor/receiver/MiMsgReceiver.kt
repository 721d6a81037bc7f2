/*
 * Handles Xiaomi push callbacks by logging registration, command and arrival events and by routing
 * notification clicks. A click parses the message content as JSON and reads min_type and link_url.
 * When App reports it is running, it hands them to PushJumpState; otherwise it relaunches the
 * app's launcher activity with them as extras. Any parse or lookup failure falls back to a plain
 * launch.
 */
package com.calriria.doctor.receiver

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.calriria.doctor.app.App
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import jk.PushJumpState
import org.json.JSONObject

class MiMsgReceiver : PushMessageReceiver() {
    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage?) {
        LogUtils.d("MiMsgReceiver onReceiveRegisterResult", message.toString())
    }

    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {
        LogUtils.d("MiMsgReceiver onCommandResult", message.toString())
    }

    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage?) {
        LogUtils.d("MiMsgReceiver onNotificationMessageArrived", message.toString())
    }

    /**
     * JSONObject throws on content that is not JSON and getString throws when a key is absent, so
     * a payload lacking link_url fails even for type "0" and ends in the catch block's plain
     * launch.
     */
    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage?) {
        try {
            LogUtils.d("MiMsgReceiver onNotificationMessageClicked", message.toString())
            message?.let {
                 val jsonObject = JSONObject(it.content)
                val minType = jsonObject.getString("min_type")
                 val link_url = jsonObject.getString("link_url")
                // Only "1" and "2" carry the link onward; "0" and any other value just open the
                // launcher activity.
                when (minType) {
                    "0" -> {
                        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                        // activity; assigning flags replaces any flags the launch intent already
                        // had.
                        intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                    "1" -> {
                        // With the app running, PushJumpState is filled before jump() is called,
                        // so the jump reads this click's values; minType is converted to an Int
                        // here.
                        if (App.instance.isRunning) {
                            PushJumpState.linkUrl = link_url
                            PushJumpState.minType = minType.toInt()
                            PushJumpState.jump()
                        } else {
                            var intent = context.packageManager?.getLaunchIntentForPackage(context.packageName)
                            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // On this path min_type travels as a String extra, in contrast to the
                            // Int given to PushJumpState in the running case.
                            intent?.putExtra("min_type", minType)
                            intent?.putExtra("link_url", link_url)
                            context.startActivity(intent)
                        }
                    }
                    "2" -> {
                        if (App.instance.isRunning) {
                            PushJumpState.linkUrl = link_url
                            PushJumpState.minType = minType.toInt()
                            PushJumpState.jump()
                        } else {
                            var intent = context.packageManager?.getLaunchIntentForPackage(context.packageName)
                            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent?.putExtra("min_type", minType)
                            intent?.putExtra("link_url", link_url)
                            context.startActivity(intent)
                        }
                    }
                    else -> {
                        var intent = context.packageManager?.getLaunchIntentForPackage(context.packageName)
                        intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            var intent = context.packageManager?.getLaunchIntentForPackage(context.packageName)
            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            e.printStackTrace()
        }
    }
}
