// Stand-in for PhotoView 2.x OnPhotoTapListener (unserved library): hears a tap on the photo, at a point given as fractions of its size
package com.github.chrisbanes.photoview

import android.widget.ImageView

fun interface OnPhotoTapListener {
    fun onPhotoTap(view: ImageView, x: Float, y: Float)
}
