/*
 * Gesture callbacks for VoiceImageView. Only a long press acts: it calls the view's listener and,
 * if a long-press drawable is set, shows it. onDown and onSingleTapUp return true, and the
 * remaining callbacks do nothing or return false.
 */
package com.calriria.doctor.view

import android.view.GestureDetector
import android.view.MotionEvent

class VoiceGestureListener(private val view: VoiceImageView) : GestureDetector.OnGestureListener {

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // listener is lateinit, so a long press before it is assigned throws.
        view.listener.invoke()
        view.longPressDrawable?.let {
            view.setImageDrawable(it)
            view.invalidate()
        }
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

}
