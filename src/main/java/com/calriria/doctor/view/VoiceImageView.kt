/*
 * An image view that sends every touch into a GestureDetector driven by VoiceGestureListener, so
 * that a long press calls listener and can swap in the longPressSrc drawable.
 */
package com.calriria.doctor.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.calriria.doctor.R

class VoiceImageView : AppCompatImageView {

    constructor(context: Context) : super(context)
    /**
     * The one-argument constructor skips initAttributes, so longPressDrawable stays null unless it
     * is assigned in code.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    lateinit var listener: (() -> Unit)

    var longPressDrawable: Drawable? = null

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Any exception while reading the drawable is swallowed, and the finally block recycles
        // the array on every path.
        val array = context.obtainStyledAttributes(attrs, R.styleable.VoiceImageView)
        try {
            array.getDrawable(R.styleable.VoiceImageView_longPressSrc)?.let {
                longPressDrawable = it
            }
        } catch (e: Exception) {
        } finally {
            array.recycle()
        }
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Created lazily on the first touch, once construction is complete.
     */
    private val gestureDetector by lazy {
        GestureDetector(context, VoiceGestureListener(this))
    }

    /**
     * By not calling super, this keeps onTouchEvent and any touch or click listeners from running.
     * Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture coming
     * here.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            gestureDetector.onTouchEvent(event)
        }
        return true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }
}
