// Stand-in for PhotoView 2.x PhotoView (unserved library): an image view that reports photo taps and zooms on a double tap
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    val attacher = PhotoViewAttacher(this)

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) = attacher.setOnPhotoTapListener(listener)
}
