// Stand-in for XPopup 2.x BubbleLayout (unserved library): a frame drawn as a rounded bubble of one colour
package com.lxj.xpopup.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.widget.FrameLayout

open class BubbleLayout(context: Context) : FrameLayout(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var radius = 0f
    private val rect = RectF()

    init {
        setWillNotDraw(false)
    }

    fun setBubbleColor(color: Int) {
        paint.color = color
    }

    fun setBubbleRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        super.onDraw(canvas)
    }
}
