/*
 * A TypefaceSpan built with a null family whose draw and measure hooks both pass the paint to
 * applyTypeface, which reads the paint's current typeface style.
 */
package com.calriria.doctor.util

import android.text.TextPaint
import android.text.style.TypefaceSpan

class TypefaceSpanCompat protected constructor() : TypefaceSpan(null as String?) {
    fun applyTypeface(paint: TextPaint) {
        val oldStyle: Int
        val old = paint.typeface

        // A paint with no typeface counts as style 0.
        oldStyle = old?.style ?: 0

        throw NullPointerException()
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds)
        throw NullPointerException()
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
        throw NullPointerException()
    }

}
