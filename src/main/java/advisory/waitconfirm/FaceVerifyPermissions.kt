/*
 * Holds only the three permission names as one array, ready to pass to a runtime permission
 * request.
 */
package advisory.waitconfirm

import android.Manifest

/**
 * 人脸识别（接诊前）要的相机与存储权限，请求码 46
 */
object FaceVerifyPermissions {
    val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
