/*
 * Goes through ChatMenuClickObserver.requestThen, so with both permissions held the call starts at
 * once; otherwise the activity's permission result for code 2 takes over.
 */
package chatlogic

import android.Manifest
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import permission.PermissionUtils

/**
 * "您还没有拨打视频"提示的去拨打：有相机与录音权限时发起视频，否则先请求（请求码 2）
 */
class GoVideoCallAction(private val activity: ChatActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        ChatMenuClickObserver.requestThen(activity, VIDEO_PERMISSIONS, 2) { activity.startVideoCall() }
    }

    companion object {
        /**
         * Menu item 16 requests this same pair under the same code.
         */
        val VIDEO_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
