/*
 * Toolbar button with a transparent background, at least 40 dp square, and its icon padded by a
 * fifth of that size (8 dp) on each side and fitted in the middle. Its selected state sets how
 * bright the icon shows.
 */
package com.calriria.doctor.view.myrich.wmview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton

/**
 * 富文本工具栏上的一个按钮：透明底、固定大小，选中（isSelected）时由工具自己改变状态
 */
class WMImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageButton(context, attrs) {

    init {
        // At density 2.75, for example, the size is 110 px and the padding 22 px.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
        val padding = size / 5
        minimumWidth = size
        minimumHeight = size
        setPadding(padding, padding, padding, padding)
        scaleType = ImageView.ScaleType.FIT_CENTER
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // a selected tool shows fully, an unselected one dimmed
        imageAlpha = if (selected) 255 else 160
    }
}
