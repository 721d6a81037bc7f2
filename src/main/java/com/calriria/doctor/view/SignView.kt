/*
 * A signature pad built on a TextView. Finished strokes are kept in an off-screen bitmap, created
 * in onSizeChanged. The stroke being drawn lives in path. onTouchEvent extends path with smoothed
 * curves while the finger moves and paints it into the bitmap on release. onDraw shows the bitmap
 * and then the live path. signLiveData becomes true once a move passes the jitter threshold, and
 * setBitmap paints a supplied image into the stored signature.
 */
package com.calriria.doctor.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import kotlin.math.abs

class SignView : AppCompatTextView {

    val signLiveData = MutableLiveData<Boolean>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var lastX: Float = 0f
    private var lastY: Float = 0f

    /*** 暂存整个签名的数据相关 */
    @set:JvmName("assignBitmap")
    var bitmap: Bitmap? = null
    private val path = Path()
    var bitmapCanvas: Canvas? = null
    val strokeColor = Color.parseColor("#666666")
    val backgroundColor = Color.parseColor("#eeeeee")
    val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 10f
        color = strokeColor
    }

    /**
     * The bitmap property's setter is renamed assignBitmap on the JVM, because it would otherwise
     * clash with this method's signature. The work is posted so it can run after layout has
     * created bitmapCanvas. If the canvas is still null, nothing is drawn. The image is placed at
     * the origin, unscaled.
     */
    fun setBitmap(bitmap: Bitmap) {
        post {
            bitmapCanvas?.drawBitmap(bitmap, 0f, 0f, paint)
            invalidate()
        }
    }

    private var singEnabled = true

    /**
     * While disabled, touches are still consumed but ignored.
     */
    fun setSingEnable(enable: Boolean) {
        this.singEnabled = enable
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // bitmap!! needs onSizeChanged to have run first.
        canvas?.drawBitmap(bitmap!!, 0f, 0f, paint)
        canvas?.drawPath(path, paint)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Each size change creates a new bitmap, so strokes stored before it are lost. Drawing
        // with CLEAR mode leaves every pixel transparent, whatever color is passed.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmapCanvas = Canvas(bitmap!!)
        bitmapCanvas!!.drawColor(backgroundColor, PorterDuff.Mode.CLEAR)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!singEnabled) {
            return true
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Clearing the text removes any label shown before signing.
                text = ""
                path.reset()
                val x = event.x
                val y = event.y
                lastX = x
                lastY = y
                path.moveTo(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                val previousX = lastX
                val previousY = lastY
                val dx = abs(x - previousX)
                val dy = abs(y - previousY)
                // Moves under 3 px on both axes are skipped, and lastX and lastY stay put. Going
                // from (10,10) to (11,12) is ignored, but a further step to (12,14) is accepted.
                if (dx >= 3 || dy >= 3) {
                    signLiveData.value = true
                    // The previous point is the control point and the midpoint is the end point.
                    // From (0,0) to (10,4), the curve ends at (5,2).
                    val controlX = (x + previousX) / 2
                    val controlY = (y + previousY) / 2
                    path.quadTo(previousX, previousY, controlX, controlY)
                    lastX = x
                    lastY = y
                }
            }
            MotionEvent.ACTION_UP -> {
                // Committing the stroke to the bitmap and then resetting path keeps it from being
                // drawn twice.
                bitmapCanvas?.drawPath(path, paint)
                path.reset()
            }
        }
        invalidate()
        return true
    }

}
