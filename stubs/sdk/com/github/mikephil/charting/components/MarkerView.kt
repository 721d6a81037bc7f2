// Stand-in for MPAndroidChart MarkerView (unserved library): a view shown over a highlighted entry
package com.github.mikephil.charting.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

open class MarkerView @JvmOverloads constructor(context: Context, layoutResource: Int = 0) : RelativeLayout(context) {
    init {
        if (layoutResource != 0) LayoutInflater.from(context).inflate(layoutResource, this)
    }

    /** called with the entry before the marker is drawn: lays the marker out for its new content */
    open fun refreshContent(e: Entry?, highlight: Highlight?) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    open fun getOffset(): MPPointF = MPPointF()
}
