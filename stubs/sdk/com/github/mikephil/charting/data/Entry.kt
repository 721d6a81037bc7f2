// Stand-in for MPAndroidChart Entry (unserved library): one data point, with the object it stands for
package com.github.mikephil.charting.data

open class Entry @JvmOverloads constructor(var x: Float = 0f, var y: Float = 0f, var data: Any? = null) {
    /** the value (y) under the name the app's code uses */
    fun a(): Float = y
}
