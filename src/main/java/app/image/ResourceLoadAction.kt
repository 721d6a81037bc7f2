/*
 * Main-thread fallback that clears the big-image view and loads a drawable resource into the small
 * view through Glide. It uses the same rounded center-crop options as the address path, but
 * without a transition.
 */
package app.image

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.github.piasy.biv.view.BigImageView
import com.calriria.doctor.app.App

class ResourceLoadAction(
    private val bigImage: BigImageView?, private val imageView: ImageView?,
    private val resId: Int, private val round: Int, private val placeResId: Int
) : () -> Unit {

    override fun invoke() {
        bigImage?.showImage(Uri.parse(""))
        if (imageView != null) {
            val options =
                RequestOptions.bitmapTransform(CenterCropRoundTransform(round)).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(placeResId)
                    .fallback(placeResId).error(placeResId)
            // The resource is loaded as a BitmapDrawable so the bitmap transformation applies.
            // dontTransition makes the result appear at once, with no fade.
            Glide.with(App.instance).`as`(BitmapDrawable::class.java).load(resId)
                .apply(options)
                .transition(DrawableTransitionOptions().dontTransition()).into(imageView)
        }
    }
}
