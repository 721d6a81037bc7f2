/*
 * Draws a text range over a rounded rectangle of one color; the span is as wide as the plain text,
 * so the line keeps its layout.
 */
package span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * Marks a search match: the text on a rounded background of [color].
 */
class HighlightSpan(@ColorInt private val color: Int, context: Context) : ReplacementSpan() {

    /**
     * 2dp in pixels; at density 3 this is 6px.
     */
    private val radius = 2 * context.resources.displayMetrics.density

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Copying the paint's metrics into fm keeps the line's height unchanged.
        if (fm != null) paint.getFontMetricsInt(fm)
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        // The line shares this paint, so its text color is restored before the text is drawn.
        val textColor = paint.color
        paint.color = color
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + paint.measureText(text, start, end), bottom.toFloat()), radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
