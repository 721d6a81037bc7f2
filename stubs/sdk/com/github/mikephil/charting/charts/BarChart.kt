// Stand-in for MPAndroidChart BarChart (unserved library): the chart's place in a layout (nothing of it is called, so it draws nothing)
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
