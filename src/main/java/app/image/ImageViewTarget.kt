/*
 * Glide target that resizes the ImageView so the loaded bitmap fits inside a square, keeping its
 * aspect ratio, and then shows the bitmap. The side of the square comes from a dimension resource.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calriria.doctor.R

class ImageViewTarget(private val imageView: ImageView) : CustomTarget<Bitmap>() {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        // 根据图片的宽高比例，计算缩放显示后的宽度和高度
        val radio = 1.0f
        val maxWidth =
            imageView.context.resources.getDimensionPixelSize(R.dimen.photo_picker_image_preview)
        var width = maxWidth
        var height = maxWidth
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        // The longer side becomes maxWidth. With maxWidth 300, a 600x400 bitmap gives 300x200 and
        // a 400x800 one gives 150x300. A square bitmap takes the else branch and gets 300x300.
        if (bitmapWidth > bitmapHeight) {
            width = maxWidth
            height = (maxWidth * radio / bitmapWidth * bitmapHeight).toInt()
        } else {
            height = maxWidth;
            width = (maxWidth * radio / bitmapHeight * bitmapWidth).toInt();
        }

        // 通过修改LayoutParams来改变imageView的大小
        val lp = imageView.layoutParams
        lp.width = width
        lp.height = height
        imageView.layoutParams = lp
        imageView.setImageBitmap(bitmap)
    }

    /**
     * When the request is cleared, the placeholder replaces the bitmap in the view.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }
}
