package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows the loaded bitmap and keeps it in the disk cache under [cacheKey], the address the load
 * started from, so the next load of that address is served from the cache.
 */
class ImageLoadTarget(private val imageView: ImageView, private val cacheKey: String?) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
        if (!cacheKey.isNullOrEmpty()) {
            CacheDiskStaticUtils.put(cacheKey, resource)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        imageView.setImageDrawable(errorDrawable)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }
}
