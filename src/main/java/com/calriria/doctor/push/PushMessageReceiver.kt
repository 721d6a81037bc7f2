/*
 * Broadcast receiver for JPush intents that logs each intent's action and extras, then reacts to
 * the action. An opened notification queues a reset of the stored "push_count" on a background
 * thread and relaunches the app. An arriving message or notification reads that stored count in
 * the background, then switches to the main thread to show it as a launcher badge. Xiaomi devices
 * get the badge through BadgeIntentService, and all other devices through ShortcutBadger.
 * bundleToString only builds log text and has no effect on handling.
 */
package com.calriria.doctor.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.calriria.doctor.app.App
import com.calriria.doctor.service.BadgeIntentService
import app.startup.AppExecutors as TaskExecutor
import org.json.JSONException
import org.json.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * @description JPush极光推送监听广播
 */
class PushMessageReceiver : BroadcastReceiver() {

    val tag = "PushMessageReceiver"

    /**
     * A null bundle gives "". Otherwise each key adds an entry that starts with a newline, because
     * trimIndent keeps the blank line at the top of each raw string. For example, a notification
     * id of 5 appends a new line "key:<key>, value:5". The notification id is read as an int, the
     * connection flag as a boolean, and any other key through get.
     */
    fun bundleToString(bundle: Bundle?): String =
        when {
            bundle == null -> ""
            else -> {
                val stringBuilder = StringBuilder()
                for (key in bundle.keySet()) {
                    when (key) {
                        JPushInterface.EXTRA_NOTIFICATION_ID -> stringBuilder.append(
                            """
                        
                        key:$key, value:${bundle.getInt(key)}
                        """.trimIndent()
                        )
                        JPushInterface.EXTRA_CONNECTION_CHANGE -> stringBuilder.append(
                            """
                        
                        key:$key, value:${bundle.getBoolean(key)}
                        """.trimIndent()
                        )


                        // Missing or empty extra data is only logged and adds nothing. Otherwise
                        // the string is parsed as a JSON object, and each inner key is appended
                        // under the outer key's name. A parse error happens in the constructor
                        // before the loop runs, so a bad payload adds no entries, only an error
                        // log.
                        JPushInterface.EXTRA_EXTRA -> when {
                            TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA)) -> Log.i(
                                tag,
                                "This message has no Extra data"
                            )
                            else -> {
                                try {
                                    val json =
                                        JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA))
                                    val it = json.keys()
                                    while (it.hasNext()) {
                                        val myKey = it.next()
                                        stringBuilder.append("\nkey:$key, value: [$myKey - ${json.optString(myKey)}]")
                                    }
                                } catch (e: JSONException) {
                                    Log.e(tag, "Get message extra JSON error!")
                                }
                            }
                        }
                        else -> stringBuilder.append(
                            """
                        
                            key:$key, value:${bundle.get(key)}
                            """.trimIndent()
                        )
                    }
                }
                stringBuilder.toString()
            }
        }

    /**
     * A null intent returns at once. An exception raised during logging or dispatch is caught here
     * and dropped, so nothing reaches the caller.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        try {
            val extras = intent?.extras
            com.tencent.mm.opensdk.utils.Log.d(tag, " onReceive - ${intent?.action}, extras:${bundleToString(extras)}")

            when (intent?.action) {
                // The reset is only queued in the background. The app launch runs without waiting
                // for it.
                JPushInterface.ACTION_NOTIFICATION_OPENED -> {
                    TaskExecutor.runInBackground(PushCountResetter)
                    AppUtils.launchApp(App.instance().packageName)
                }
                //消息接受
                JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.ACTION_NOTIFICATION_RECEIVED -> {
                    // The count is read off the main thread. If the stored string is not numeric,
                    // toInt throws and this task stops before any badge update.
                    TaskExecutor.runInBackground {
                        val count =
                            SPStaticUtils.getString(
                                "push_count", "0"
                            ).toInt()
                        // Badge work is posted back to the main thread. The manufacturer check
                        // ignores case, so "xiaomi" and "XIAOMI" both take the service path.
                        TaskExecutor.runOnMain {
                            if (android.os.Build.MANUFACTURER.equals("Xiaomi", true)) {
                                // With a null context no service can be started, so on Xiaomi the
                                // badge is silently skipped.
                                if (null != context) {
                                    val intentBadge = Intent(context, BadgeIntentService::class.java)
                                    intentBadge.putExtra("badgeCount", count)
                                    context.startService(intentBadge)
                                }
                            } else {
                                // Non-Xiaomi devices pass the same count straight to
                                // ShortcutBadger, with no null check on context.
                                ShortcutBadger.applyCount(
                                    context,
                                    count

                                )
                            }
                        }

                    }

                }
                else -> com.tencent.mm.opensdk.utils.Log.d(tag, " Unhandled intent - ${intent?.action}")
            }
        } catch (e: Exception) {

        }
    }

}
