package callview

import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

/** Confirm of the "overlay permission needed" dialog: goes to the permission settings, then shows the float window. */
class ConnectCallback(private val activity: VideoCallNewActivity) : () -> Unit {
    override fun invoke() {
        activity.requestShowFloatWindow()
    }
}
