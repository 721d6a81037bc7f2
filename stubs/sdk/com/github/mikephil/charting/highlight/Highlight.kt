// Stand-in for MPAndroidChart Highlight (unserved library): which entry is highlighted
package com.github.mikephil.charting.highlight

open class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
