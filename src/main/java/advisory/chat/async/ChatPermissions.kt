/*
 * Groups the runtime permissions that the chat screen needs. For each feature, it either starts
 * the feature at once or asks the system for the missing permissions, using a distinct request
 * code. Results of a request come back to the activity's permission callback, not to this object,
 * so the activity tells the features apart by these codes.
 */
package advisory.chat.async

import android.Manifest
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import kp.a_2

/**
 * 聊天相关权限常量与请求。
 */
object ChatPermissions {
    /** 视频通话权限（摄像头 + 录音） */
    val videoPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /** 录音权限 */
    val audioPermissions = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )

    /** 存储权限 */
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** 媒体选择权限（摄像头 + 存储） */
    val mediaPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** 请求码：存储 / 媒体 / 视频 */
    const val CODE_STORAGE = 5
    const val CODE_MEDIA = 6
    /**
     * Each feature needs its own code; if two codes were equal, a grant could resume the wrong
     * feature.
     */
    const val CODE_VIDEO = 2

    @JvmStatic
    fun requestVideoPermissions(activity: ChatActivity) {
        // When a_2.a returns true for both camera and audio, the call starts with no prompt.
        if (a_2.a(activity, *videoPermissions)) {
            activity.startVideoCall()
        } else {
            // The request is asynchronous, so startVideoCall does not run here even if the user
            // grants.
            androidx.core.app.ActivityCompat.requestPermissions(
                activity, videoPermissions, CODE_VIDEO
            )
        }
    }

    /**
     * Same flow as video: open storage, or request read and write storage with CODE_STORAGE.
     */
    fun requestStoragePermissions(activity: ChatActivity) {
        if (a_2.a(activity, *storagePermissions)) {
            activity.openStorage()
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(
                activity, storagePermissions, CODE_STORAGE
            )
        }
    }

    /**
     * Needs camera plus both storage permissions before the media picker opens; otherwise requests
     * them with CODE_MEDIA.
     */
    fun requestMediaPermissions(activity: ChatActivity) {
        if (a_2.a(activity, *mediaPermissions)) {
            activity.openMediaPicker()
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(
                activity, mediaPermissions, CODE_MEDIA
            )
        }
    }
}
