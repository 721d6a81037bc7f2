/*
 * Main-thread step that shows an image address that has already been resolved. The address goes to
 * the big-image view if there is one. It is also loaded as a bitmap into the small view through
 * Glide with rounded center-crop, and the target also receives the address that was first
 * requested.
 */
package app.image

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.piasy.biv.view.BigImageView
import com.calriria.doctor.app.App

class BigImageLoadAction(
    private val bigImage: BigImageView?, private val oldUrl: String?, private val url: String?,
    private val imageView: ImageView?, private val round: Int, private val placeResId: Int
) : () -> Unit {

    override fun invoke() {
        bigImage?.showImage(Uri.parse(url))
        if (imageView != null) {
            // round must be above zero, or the transform constructor rejects it. placeResId is
            // shown while loading and when the address is null or fails.
            val opts =
                RequestOptions.bitmapTransform(CenterCropRoundTransform(round)).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(placeResId)
                    .fallback(placeResId).error(placeResId)

            Glide.with(App.instance)
                .asBitmap()
                .load(url)
                .apply(opts)
                .into(ImageLoadTarget(imageView, oldUrl))
        }
    }
}
