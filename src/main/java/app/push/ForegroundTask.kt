package app.push

import android.app.NotificationManager
import android.content.Context
import com.calriria.doctor.app.App

/**
 * Posted by ForegroundHandler once the app is in front and the message counters are back at zero:
 * the notifications those counters stood for are cleared with them.
 */
class ForegroundTask(val app: App) : () -> Unit {
    override fun invoke() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        manager?.cancelAll()
    }
}
