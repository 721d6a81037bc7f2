/*
 * Shows a live camera preview and turns a shutter tap into a cropped signature bitmap. Permissions
 * are checked on start, and startCamera builds the CameraHelper only once they are granted, either
 * right away or from the permission result. A tap on linearLayout asks the helper's camera for a
 * picture. The helper's onPictureTaken callback then decodes, rotates and crops the bytes to the
 * mask frame. It posts the result on the KEY_CAPTURE_SIGN_PICTURE channel and closes the page, and
 * SignPictureActivity observes that channel.
 */
package com.calriria.doctor.ui.my.sign

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import app.chat.EventBus
import app.chat.ViewClickBinder
import com.luck.picture.lib.tools.BitmapUtils
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivitySignCameraBinding
import permission.PermissionUtils
import app.permission.CameraPermissions
import util.CameraHelper
import app.util4.PictureSavedCallback
import app.util4.SilentShutterCallback

class SignCameraActivity : BaseBindingActivity<ActivitySignCameraBinding>() {

    /**
     * Null until permissions are granted; every use goes through a null check, and onDestroy
     * releases it.
     */
    private var cameraHelper: CameraHelper? = null

    override fun onDestroy() {
        this.cameraHelper?.let { it.release() }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 42 must match the request code passed in initPage; results for any other code are
        // ignored here.
        if (requestCode == 42) {
            if (PermissionUtils.allGranted(*grantResults)) {
                startCamera()
            } else if (!PermissionUtils.shouldShowRationale(
                    this,
                    *CameraPermissions.permissions
                )
            ) {
                // Shown only when permissions were refused and the system will not show a
                // rationale again; otherwise nothing is shown.
                showToast("需要开启相机和存储权限")
            }
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {
        requestPermissionsByType(1)

        var permissions = CameraPermissions.permissions
        if (PermissionUtils.hasPermissions(this, *permissions)) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, permissions, 42);
        }

        ViewClickBinder.bindClick(binding.frameLayout) {
            finish()
        }

        ViewClickBinder.bindClick(binding.linearLayout) {
            // Taps before the camera has started do nothing, because the helper is still null.
            this.cameraHelper?.let { helper ->
                try {
                    helper.camera?.let {
                        it.takePicture(
                            SilentShutterCallback.instance, null,
                            PictureSavedCallback(it, helper)
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    fun startCamera() {
        cameraHelper = CameraHelper(this, binding.surfaceView)
        cameraHelper!!.callback = object : CameraHelper.FrameCallback {
            override fun onFacesDetected(faces: ArrayList<RectF>) {

            }

            override fun onCameraStopped() {

            }

            override fun onPictureTaken(byetArray: ByteArray?) {

                byetArray?.let {
                    // Decode the captured picture at a quarter of its size
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = false
                    // A sample size of 4 keeps every fourth pixel along each side, so a 4000×3000
                    // capture decodes to about 1000×750, saving memory.
                    options.inSampleSize = 4
                    var scaleBitmap: Bitmap? = null
                    try {
                        scaleBitmap = BitmapFactory.decodeByteArray(it, 0, it.size, options)
                    } catch (e: Exception) {
                    }
                    if (scaleBitmap == null) {
                        Log.e("XBitmapUtil", "scaleBitmap, decode fail:null")
                    }

                    if (scaleBitmap != null) {
                        val bitmap: Bitmap = BitmapUtils.rotatingImage(scaleBitmap, 90)
                        if (!scaleBitmap.isRecycled) {
                            scaleBitmap.recycle()
                        }

                        // Crop to the frame shown by the mask view
                        var rectF = binding.maskView.getFrameRectPercent()

                        // The mask frame comes as fractions, so each edge is scaled by the rotated
                        // bitmap's size: left 0.1 and right 0.9 on a 1000-wide bitmap give x = 100
                        // and width = 800.
                        var x = rectF.left * bitmap.getWidth()
                        var y = rectF.top * bitmap.getHeight()

                        var width = (rectF.right * bitmap.getWidth() - x).toInt()
                        var height = (rectF.bottom * bitmap.getHeight() - y).toInt()


                        var targetBitmap = Bitmap.createBitmap(bitmap, x.toInt(), y.toInt(), width, height)
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }

                        // This post is how the cropped picture reaches SignPictureActivity, which
                        // observes this key; finish then returns the user to that page.
                        EventBus.channel<Bitmap>("KEY_CAPTURE_SIGN_PICTURE").post(targetBitmap)
                        finish()
                    }
                }

            }
        }
    }
}
