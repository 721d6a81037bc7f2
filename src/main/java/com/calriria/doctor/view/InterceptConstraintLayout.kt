/*
 * A ConstraintLayout that takes over every touch gesture at the intercept stage, so the gesture is
 * handled by the layout's own touch handling.
 */
package com.calriria.doctor.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Intercepts every touch event, so child views never receive touches.
 */
class InterceptConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returning true already on ACTION_DOWN means no child ever becomes the touch target for any
     * gesture.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
