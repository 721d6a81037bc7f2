package com.calriria.doctor.ui.my.video

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import permission.PermissionUtils

/**
 * The camera and storage, which recording and picking the introduction video need: runs the
 * action at once when they are held, else asks for them (the answer comes back to the activity's
 * onRequestPermissionsResult with the request code).
 */
object PermissionUtil {

    private val STORAGE_AND_CAMERA = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmStatic
    fun requestStorageAndCameraPermission(activity: Activity, requestCode: Int, onGranted: () -> Unit) {
        if (PermissionUtils.hasSelfPermissions(activity, *STORAGE_AND_CAMERA)) {
            onGranted()
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_AND_CAMERA, requestCode)
        }
    }
}
