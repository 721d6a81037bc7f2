// Stand-in for MPAndroidChart MPPointF (unserved library): a point
package com.github.mikephil.charting.utils

open class MPPointF @JvmOverloads constructor(@JvmField var x: Float = 0f, @JvmField var y: Float = 0f)
