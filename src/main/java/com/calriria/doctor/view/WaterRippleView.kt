/*
 * Draws a bitmap centred in the view and, while rippling is on, one stroked ring hugging the
 * bitmap's edge. The ripple count and spacing only set the measured size. Touches go to a
 * GestureDetector whose long press turns rippling on. Releasing the finger turns it off, sets
 * baseStrokeWidth to 0 and calls upListener. So listener must be assigned before the first long
 * press, and upListener before the first release.
 */
package com.calriria.doctor.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.calriria.doctor.R

@SuppressLint("PrivateResource")
class WaterRippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : View(context, attrs, defStyleAttr) {

    /**
     * Gives each ripple an offset stepping down by originOffset / rippleCount. For example,
     * originOffset 32 and two ripples give 0 and -16. With rippleCount 0 the array is empty and no
     * division runs.
     */
    private fun initStrokeWidths() {
        strokeWidths = IntArray(rippleCount)
        for (i in strokeWidths!!.indices) {
            strokeWidths!![i] = -originOffset / rippleCount * i
        }
    }

    private var bitmap: Bitmap
    private var paint: Paint
    private var strokeWidths: IntArray? = null
    private var rippleCount = 0
    private var rippleSpacing = 0
    private var viewWidth = 0
    private var viewHeight = 0
    private var originOffset = 0
    var rippling = false
    var baseStrokeWidth = 5
    /**
     * Lazy, so the detector is built on first touch, after construction has finished.
     */
    private val gestureDetector by lazy { GestureDetector(context, WaterRippleGestureListener(this)) }

    fun resetRipple() {
        rippling = false
        initStrokeWidths()
        postInvalidate()
    }

    lateinit var listener:()->Unit
    lateinit var upListener:()->Unit
    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(
            bitmap,
            ((viewWidth - bitmap.width) / 2).toFloat(),
            ((viewHeight - bitmap.height) / 2).toFloat(),
            null
        )
        if (rippling) {
            // The stroke is centred on the radius, so adding half the stroke makes its inner edge
            // meet the bitmap. With a 100 px bitmap and base 5, the stroke is 20 and the radius is
            // 60, so the ring spans 50 to 70.
            paint.strokeWidth = (baseStrokeWidth + 15).toFloat()
            canvas.drawCircle(
                (viewWidth / 2).toFloat(),
                (viewHeight / 2).toFloat(),
                bitmap.width / 2 + (baseStrokeWidth + 15f) / 2,
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Adds room for every ripple on each side of the bitmap's half-width. With 2 ripples,
        // spacing 16 and a 100 px bitmap: (32 + 50) * 2 = 164, which resolveSize may shrink to fit
        // the parent's spec.
        val size = (rippleCount * rippleSpacing + bitmap.width / 2) * 2
        viewWidth = resolveSize(size, widthMeasureSpec)
        viewHeight = resolveSize(size, heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
        // Gap between the view edge and the bitmap, e.g. (164 - 100) / 2 = 32.
        originOffset = (viewWidth - bitmap.width) / 2
        initStrokeWidths()
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Runs before the detector sees the release, so the ring disappears on every lift,
        // including after a plain tap. Later rings are drawn 15 px wide because the base becomes
        // 0.
        if(event.action == MotionEvent.ACTION_UP){
            resetRipple()
            baseStrokeWidth = 0
            postInvalidate()
            upListener()
        }
        return gestureDetector.onTouchEvent(event)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.WaterRippleView)
        val rippleColor = typedArray.getColor(
            R.styleable.WaterRippleView_WaterRipple_color,
            ContextCompat.getColor(context, com.mobile.auth.R.color.colorPrimary)
        )
        val src = typedArray.getDrawable(R.styleable.WaterRippleView_WaterRipple_src)
        // The defaults are 2 ripples and 16 raw pixels of spacing.
        rippleCount = typedArray.getInt(R.styleable.WaterRippleView_WaterRipple_count, 2)
        rippleSpacing =
            typedArray.getDimensionPixelSize(R.styleable.WaterRippleView_WaterRipple_spacing, 16)
        rippling = typedArray.getBoolean(R.styleable.WaterRippleView_WaterRipple_rippling, false)
        typedArray.recycle()
        // The src attribute must be a BitmapDrawable; a missing src or another drawable type fails
        // this cast.
        bitmap = (src as BitmapDrawable).bitmap
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = rippleColor
    }
}
