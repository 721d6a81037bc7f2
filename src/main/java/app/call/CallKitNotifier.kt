package app.call

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import com.hyphenate.chat.EMMessage

/**
 * Notifications for IM messages and calls that arrive while the app is in the background. Creating
 * it hands the application context to [CallManager], which opens the call screen from it.
 */
class CallKitNotifier(context: Context) {

    val appContext: Context = context.applicationContext ?: context

    val notificationManager: NotificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        CallManager.getInstance().appContext = appContext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }

    /** A notification with the given text that opens the app when tapped. */
    fun createBuilder(content: String): NotificationCompat.Builder {
        val launch = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
        val pending = launch?.let {
            PendingIntent.getActivity(appContext, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        return NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setSmallIcon(appContext.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(appContext.applicationInfo.loadLabel(appContext.packageManager))
            .setContentText(content)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(pending)
    }

    /**
     * Before API 26 the channel can't make sound or vibrate: do it here, unless the ringer is silent
     * or the last alert was under a second ago.
     */
    fun vibrateAndPlayTone(message: EMMessage?) {
        val now = System.currentTimeMillis()
        if (now - lastAlertTime < 1000) return
        lastAlertTime = now
        val audio = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audio.ringerMode == AudioManager.RINGER_MODE_SILENT) return
        val vibrator = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 180, 80, 120), -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(longArrayOf(0, 180, 80, 120), -1)
        }
        if (audio.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            RingtoneManager.getRingtone(appContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.play()
        }
    }

    private var lastAlertTime = 0L

    companion object {
        const val CHANNEL_ID = "chat"
    }
}
