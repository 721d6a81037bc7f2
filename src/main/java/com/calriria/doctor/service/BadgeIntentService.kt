package com.calriria.doctor.service

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * Xiaomi shows the app-icon badge through a notification: this service posts one carrying the
 * unread push count ("badgeCount").
 */
@Suppress("DEPRECATION")
class BadgeIntentService : IntentService("BadgeIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        val count = intent?.getStringExtra("badgeCount")?.toIntOrNull()
            ?: intent?.getIntExtra("badgeCount", 0) ?: 0
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "角标", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setContentText("您有${count}条新的消息")
            .setNumber(count)
            .build()
        ShortcutBadger.applyNotification(applicationContext, notification, count)
        manager.notify(NOTIFY_ID, notification)
    }

    companion object {
        private const val CHANNEL_ID = "badge"
        private const val NOTIFY_ID = 342
    }
}
