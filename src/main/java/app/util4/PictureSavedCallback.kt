/*
 * After a capture, restarts the preview on the stored camera, because Android stops it on
 * takePicture. It then forwards the image bytes, which may be null, to the helper callback.
 */
package app.util4

import android.hardware.Camera
import util.CameraHelper

class PictureSavedCallback(private val camera: Camera, private val helper: CameraHelper) : Camera.PictureCallback {
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        this.camera.startPreview()
        helper.callback?.onPictureTaken(data)
    }
}
