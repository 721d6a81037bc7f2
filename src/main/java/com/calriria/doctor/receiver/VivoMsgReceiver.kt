/*
 * Handles Vivo push notification clicks on top of EMVivoMsgReceiver, routing by the min_type and
 * link_url entries of the message params. Types "1" and "2" pass the link to PushJumpState when
 * App reports it is running, or else relaunch the launcher activity with both values as extras.
 * Other types just launch the app, and exceptions also end in a plain launch.
 */
package com.calriria.doctor.receiver

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.push.platform.vivo.EMVivoMsgReceiver
import com.calriria.doctor.app.App
import com.vivo.push.model.UPSNotificationMessage
import jk.PushJumpState

class VivoMsgReceiver : EMVivoMsgReceiver() {
    override fun onNotificationMessageClicked(context: Context?, message: UPSNotificationMessage?) {
        try {
            LogUtils.d("VivoMsgReceiver onNotificationMessageClicked")
            // A null message or an empty params map does nothing at all, so no activity is started
            // in those cases.
            message?.let {
                val extStr = it.params
                if (extStr.isNotEmpty()) {
                    // Map lookups return null for absent keys rather than throwing; a null
                    // min_type matches no string case and reaches the else branch.
                    val min_type = extStr["min_type"]
                    val link_url = extStr["link_url"]
                    when (min_type) {
                        "0" -> {
                            // addFlags keeps any flags already on the launch intent while adding
                            // the NEW_TASK flag needed when starting from outside an activity.
                            val launchIntentForPackage = context?.packageManager?.getLaunchIntentForPackage(context.packageName)
                            launchIntentForPackage?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context?.startActivity(launchIntentForPackage)
                        }
                        "1" -> {
                            if (App.instance.isRunning) {
                                PushJumpState.linkUrl = link_url
                                PushJumpState.minType = min_type.toInt()
                                PushJumpState.jump()
                            } else {
                                var intent = context?.packageManager?.getLaunchIntentForPackage(context.packageName)
                                // Assigning flags here overwrites the launch intent's existing
                                // flags instead of adding to them.
                                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent?.putExtra("min_type", min_type)
                                intent?.putExtra("link_url", link_url)
                                context?.startActivity(intent)
                            }
                        }
                        "2" -> {
                            // Same routing as type "1": with the app running, PushJumpState is set
                            // before jump() reads it; otherwise the values travel as String
                            // extras.
                            if (App.instance.isRunning) {
                                PushJumpState.linkUrl = link_url
                                PushJumpState.minType = min_type.toInt()
                                PushJumpState.jump()
                            } else {
                                var intent = context?.packageManager?.getLaunchIntentForPackage(context.packageName)
                                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent?.putExtra("min_type", min_type)
                                intent?.putExtra("link_url", link_url)
                                context?.startActivity(intent)
                            }
                        }
                        else -> {
                            var intent = context?.packageManager?.getLaunchIntentForPackage(context.packageName)
                            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context?.startActivity(intent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            var intent = context?.packageManager?.getLaunchIntentForPackage(context.packageName)
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
            e.printStackTrace()
        }
    }
}
