/*
 * Glide target that fits a loaded bitmap into a square of chat_image_default_size pixels and keeps
 * its aspect ratio. It does this by resizing the ImageView's layout params before showing the
 * bitmap. A cleared request puts the placeholder back.
 */
package app.chat.message

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.calriria.doctor.R

class ScaledImageTarget(
    val owner: ImageMessageItem,
    private val imageView: ImageView
) : CustomViewTarget<ImageView, Bitmap>(imageView) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val maxSize =
            imageView.context.resources.getDimensionPixelSize(R.dimen.chat_image_default_size)
        val calcW: Int
        val calcH: Int
        // The longer side becomes maxSize and the other side scales with it, so smaller images are
        // scaled up. For example, maxSize 400 with a 1200x600 bitmap gives 400x200. A square
        // bitmap takes the else branch and gets maxSize on both sides.
        if (resource.width > resource.height) {
            calcW = maxSize
            calcH = (maxSize * 1.0f / resource.width * resource.height).toInt()
        } else {
            calcH = maxSize
            calcW = (maxSize * 1.0f / resource.height * resource.width).toInt()
        }
        val params = imageView.layoutParams
        params.width = calcW
        params.height = calcH
        imageView.layoutParams = params
        imageView.setImageBitmap(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }

}
