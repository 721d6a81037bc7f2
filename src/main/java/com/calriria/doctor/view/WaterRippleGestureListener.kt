/*
 * Turns gestures from a GestureDetector into ripple actions on the given WaterRippleView. A long
 * press calls the view's listener and switches rippling on. Down and single-tap-up are claimed,
 * while scroll and fling are declined.
 */
package com.calriria.doctor.view

import android.view.GestureDetector
import android.view.MotionEvent

class WaterRippleGestureListener(private val rippleView: WaterRippleView) :
    GestureDetector.OnGestureListener {

    /**
     * Claiming the down event keeps the detector tracking the gesture, which it needs in order to
     * report a long press.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {}
    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        rippleView.listener()
        // The guard skips the redraw request when a long press arrives while the ring is already
        // showing.
        if (!rippleView.rippling) {
            rippleView.rippling = true
            rippleView.postInvalidate()
        }
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

}
