/*
 * A CardView that gives each corner its own radius, read from the RadiusCardView styled
 * attributes. It draws by clipping the canvas to a matching rounded-rectangle path on every
 * onDraw, before CardView's own drawing. CardView's single uniform radius is set to 0 so it does
 * not add its own rounding.
 */
package com.calriria.doctor.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.calriria.doctor.R

class RadiusCardView: CardView {

    private var topLeftRadius = 0f

    private var topRightRadius = 0f

    private var bottomRightRadius = 0f

    private var bottomLeftRadius = 0f

    constructor(context: Context): super(context)

    constructor(context: Context, attributrs: AttributeSet?)
    : this(context, attributrs, androidx.cardview.R.attr.cardViewStyle)

    /**
     * This constructor reads the corner attributes and zeroes the card radius. The two-argument
     * constructor delegates here; the one-argument constructor leaves every corner at 0.
     */
    constructor(context: Context, attributrs: AttributeSet?, defStyle: Int)
    : super(context, attributrs, defStyle) {
        setRadius(0f)
        // getDimension converts each dimension attribute to pixels and gives 0 when it is absent.
        // apply returns the TypedArray itself, so recycle runs after all four reads.
        context.obtainStyledAttributes(attributrs, R.styleable.RadiusCardView)
            .apply {
                this@RadiusCardView.topLeftRadius =
                    getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)

                this@RadiusCardView.topRightRadius =
                    getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)

                this@RadiusCardView.bottomRightRadius =
                    getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)

                this@RadiusCardView.bottomLeftRadius =
                    getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
            }.recycle()

    }


    /**
     * getDrawingRect gives the visible bounds in the view's own coordinates, including any scroll
     * offset.
     */
    private fun getRectF(): RectF {
        val rect = Rect()
        getDrawingRect(rect)
        return RectF(rect)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        val path = Path()
        val rectF = getRectF()
        // addRoundRect takes eight values, an x and y radius per corner, starting at the top-left
        // and going clockwise. Repeating each value makes every corner a circular arc. For
        // example, 16, 16, 0, 0, 0, 0, 16, 16 rounds only the left corners.
        val radius = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        path.addRoundRect(rectF, radius, Path.Direction.CW)
        //裁剪画布，超出区域不进行绘制
        canvas?.clipPath(path, Region.Op.INTERSECT)
        // The clip is set before the superclass draws, so anything it paints outside the path is
        // cut away.
        super.onDraw(canvas)
    }
}
