package videochat

import android.Manifest
import androidx.core.app.ActivityCompat
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity
import permissions.dispatcher.PermissionUtils

/**
 * Camera and microphone are always checked and requested together as one array.
 */
val cameraPermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.RECORD_AUDIO
)

// Starts the video chat once camera and microphone access is granted, otherwise asks for it (request code 43).
fun VideoChatActivity.requestCameraPermissions() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraPermissions)) {
        // The chat starts only on this branch; the request branch below does not start it.
        startVideoCall()
    } else {
        ActivityCompat.requestPermissions(this, cameraPermissions, 43)
    }
}
