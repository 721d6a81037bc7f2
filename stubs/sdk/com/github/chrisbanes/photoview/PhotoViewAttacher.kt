// Stand-in for PhotoView 2.x PhotoViewAttacher (unserved library): turns taps on an ImageView into photo taps and double taps into zooming in and out
package com.github.chrisbanes.photoview

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

/**
 * The library measures a tap against the shown picture and reports taps outside it separately;
 * this stub divides by the whole view's size and reports every tap.
 */
open class PhotoViewAttacher(private val imageView: ImageView) : View.OnTouchListener {
    @JvmField var mPhotoTapListener: OnPhotoTapListener? = null
    private var zoomed = false

    private val detector = GestureDetector(imageView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val w = imageView.width.takeIf { it > 0 } ?: return false
            val h = imageView.height.takeIf { it > 0 } ?: return false
            mPhotoTapListener?.onPhotoTap(imageView, e.x / w, e.y / h)
            return true
        }

        // The library steps through three zoom levels by changing the image matrix; this stub only
        // toggles the view's own scale between 1 and 2.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomed = !zoomed
            val s = if (zoomed) 2f else 1f
            imageView.pivotX = e.x
            imageView.pivotY = e.y
            imageView.scaleX = s
            imageView.scaleY = s
            return true
        }
    })

    init {
        imageView.setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        mPhotoTapListener = listener
    }
}
