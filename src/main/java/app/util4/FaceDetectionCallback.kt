/*
 * Turns camera face detections into rectangles in preview-view pixels. It passes them to the
 * helper's callback, if one is set, and then logs how many faces were found.
 */
package app.util4

import android.graphics.Matrix
import android.graphics.RectF
import android.hardware.Camera
import android.util.Log
import util.CameraHelper

class FaceDetectionCallback(private val helper: CameraHelper) : Camera.FaceDetectionListener {
    override fun onFaceDetection(faces: Array<out Camera.Face>, camera: Camera?) {
        helper.callback?.onFacesDetected(
            Matrix()
                .apply {
                    setScale(1f, 1f)
                    postRotate(helper.orientation.toFloat())
                    // Face rects span -1000 to 1000. In a view 1080 wide, x = -1000 scales by 0.54
                    // to -540 and shifts to 0, while 1000 ends at 1080.
                    postScale(helper.previewView.width / 2000f, helper.previewView.height / 2000f)
                    postTranslate(helper.previewView.width / 2f, helper.previewView.height / 2f)
                }
                .let { matrix ->
                    faces.mapTo(ArrayList()) {
                        RectF(0f, 0f, 0f, 0f).also { mappedRect -> matrix.mapRect(mappedRect, RectF(it.rect)) }
                    }
                }
        )
        Log.d("CameraHelper", "检测到 ${faces.size} 张人脸")
    }
}
