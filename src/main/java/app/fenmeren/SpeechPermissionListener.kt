/*
 * Starts voice input when the keyboard becomes visible, asking for permissions first if needed.
 * Speech recognition stops when the keyboard hides.
 */
package app.fenmeren

import androidx.core.app.ActivityCompat
import com.iflytek.cloud.SpeechRecognizer
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import app.mirito.SafeKeyboardUtil

internal class SpeechPermissionListener(private val activity: FenmeRenActivity) :
    SafeKeyboardUtil.VisibilityListener {
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            // requestPermissionByType(5) runs every time the keyboard appears, before the
            // permission check.
            activity.requestPermissionByType(5)
            val permissions = FenmeRenPermissions.requiredPermissions
            if (permission.PermissionUtils.hasSelfPermissions(activity, *permissions)) {
                activity.startVoiceInput()
            } else {
                // Request code 10 tags this request in the permission result callback; voice input
                // does not start here.
                ActivityCompat.requestPermissions(activity, permissions, 10)
            }
        } else {
            (activity.speechRecognizer as SpeechRecognizer).stopListening()
        }
    }
}
