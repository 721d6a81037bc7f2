package switcher

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.calriria.doctor.view.NoticeMsgSwitcherView
import java.lang.ref.WeakReference

/**
 * Runs the notice switcher's timer on the main thread: each message shows the next notice. The
 * view is held weakly, so a pending message never keeps a closed page alive.
 */
class SwitcherHandler(view: NoticeMsgSwitcherView) : Handler(Looper.getMainLooper()) {

    private val viewRef = WeakReference(view)

    override fun handleMessage(msg: Message) {
        viewRef.get()?.showNextMessage()
    }
}
