/*
 * Draws a number as an inline tag in place of the spanned characters. The tag layout is inflated
 * and measured once, when the span is built. Each draw copies the view into a bitmap and paints it
 * centred on the line's text.
 */
package app.ui.span

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.calriria.doctor.R

/**
 * 填充推荐标签
 */
class RecommendTagSpan(context: Context, value: Int) : ReplacementSpan() {
    @JvmField
    val tagView = LayoutInflater.from(context).inflate(R.layout.layout_recommend_tag,null) as View
    /**
     * About 5dp in pixels from the system density, rounded to nearest; at density 2 this is (10 +
     * 0.5).toInt() = 10.
     */
    @JvmField
    val padding = (5f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    @JvmField
    val tagWidth: Int

    init {
        tagView.findViewById<TextView>(R.id.coverText).apply {
            text = value.toString()
        }
        // Unspecified specs give the tag its natural size, so tagWidth depends on no parent.
        tagView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        tagWidth = tagView.measuredWidth
    }

    /**
     * Returns width only and leaves fontMetricsInt unchanged, so the line height comes from the
     * surrounding text.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        return tagWidth + padding
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        paint.isAntiAlias = true
        
        // Both drawing-cache flags are set so a cache can be built, then restored to their earlier
        // values.
        val bitmap = tagView.run {
            val drawingCacheEnabled = isDrawingCacheEnabled
            val willNotCacheDrawing = willNotCacheDrawing()
            isDrawingCacheEnabled = true
            setWillNotCacheDrawing(false)
            val cache = drawingCache
            var bitmap: Bitmap? = null
            // The cache is copied because the drawing cache stays held by the view.
            if (cache != null && !cache.isRecycled) {
                bitmap = Bitmap.createBitmap(cache)
            } else {
                // With no usable cache, the view is measured and laid out at its own size before
                // the cache is built.
                measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                layout(0, 0, measuredWidth, measuredHeight)
                buildDrawingCache()
                val bitmap1 = drawingCache
                if (bitmap1 != null && !bitmap1.isRecycled) {
                    bitmap = Bitmap.createBitmap(bitmap1)
                } else {
                    // Last resort: draw the view straight onto a new RGB_565 bitmap, which has no
                    // alpha.
                    bitmap = Bitmap.createBitmap(
                        measuredWidth,
                        measuredHeight,
                        Bitmap.Config.RGB_565
                    )
                    val canvas = Canvas(bitmap)
                    draw(canvas)
                }
            }
            setWillNotCacheDrawing(willNotCacheDrawing)
            isDrawingCacheEnabled = drawingCacheEnabled
            bitmap
        } ?: return

        val fm = paint.fontMetricsInt
        // Midpoint of ascent and descent around baseline y, minus half the bitmap height; for
        // example, y=50, ascent=-30, descent=8 gives 39, and a 20px bitmap then starts at 29.
        val transY = (y + fm.descent + y + fm.ascent) / 2 - bitmap.height / 2
        // The padding counted in getSize stays empty to the right of the bitmap.
        canvas.drawBitmap(bitmap, x, transY.toFloat(), paint)
    }


}
