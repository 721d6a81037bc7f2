package util

import android.app.Activity
import android.graphics.RectF
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * Runs the back camera's preview on a SurfaceView (the sign-photo page): opens the camera when
 * the surface exists, turns the preview to the screen's rotation and frees the camera with the
 * surface or on release(). Pictures are taken on [camera]; their bytes reach [callback].
 */
@Suppress("DEPRECATION")
class CameraHelper(private val activity: Activity, val previewView: SurfaceView) : SurfaceHolder.Callback {

    /** What the page is told: detected faces, the camera stopping, a picture's bytes. */
    interface FrameCallback {
        fun onFacesDetected(faces: ArrayList<RectF>)
        fun onCameraStopped()
        fun onPictureTaken(byetArray: ByteArray?)
    }

    var callback: FrameCallback? = null

    /** The open camera, null before the surface exists and after release. */
    var camera: Camera? = null
        private set

    /** The preview's clockwise turn in degrees. */
    var orientation: Int = 0
        private set

    private val cameraId = Camera.CameraInfo.CAMERA_FACING_BACK

    init {
        previewView.holder.addCallback(this)
        // the page may start the camera after the surface already exists
        if (previewView.holder.surface?.isValid == true) openCamera(previewView.holder)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        openCamera(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        val camera = camera ?: return
        try {
            camera.stopPreview()
        } catch (e: Exception) {
        }
        try {
            camera.setPreviewDisplay(holder)
            camera.startPreview()
        } catch (e: Exception) {
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        release()
    }

    private fun openCamera(holder: SurfaceHolder) {
        if (camera != null) return
        val opened = try {
            Camera.open(cameraId)
        } catch (e: Exception) {
            null
        } ?: return
        camera = opened
        orientation = displayOrientation()
        try {
            opened.setDisplayOrientation(orientation)
            val parameters = opened.parameters
            if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            parameters.setRotation(orientation)
            opened.parameters = parameters
            opened.setPreviewDisplay(holder)
            opened.startPreview()
        } catch (e: Exception) {
            release()
        }
    }

    private fun displayOrientation(): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val degrees = when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return (info.orientation - degrees + 360) % 360
    }

    /** Stops the preview and frees the camera; the page is told once. */
    fun release() {
        val camera = camera ?: return
        this.camera = null
        try {
            camera.stopPreview()
        } catch (e: Exception) {
        }
        camera.release()
        callback?.onCameraStopped()
    }
}
