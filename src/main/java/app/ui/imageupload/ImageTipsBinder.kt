/*
 * Renders one ImageWithTipsState item in a multi-type list by inflating its view binding and
 * loading the item's pic into the image view with Glide. No click handling or other state is
 * involved.
 */
package app.ui.imageupload

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.ImageWithTipsState
import com.calriria.doctor.databinding.BinderComplainImageTipsBinding

class ImageTipsBinder : QuickViewBindingItemBinder<ImageWithTipsState, BinderComplainImageTipsBinding>() {

    override fun convert(holder: BinderVBHolder<BinderComplainImageTipsBinding>, data: ImageWithTipsState) {
        with(holder.viewBinding) {
            // One drawable resource is used for the error, fallback and placeholder cases, so a
            // missing, null or failed image looks the same as one still loading. The memory cache
            // stays enabled and Glide picks the disk cache strategy.
            val options = RequestOptions()
                .error(2131231643)
                .fallback(2131231643)
                .placeholder(2131231643)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(imageView).load(data.pic).apply(options).into(imageView)
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BinderComplainImageTipsBinding {
        // attachToRoot is false because the list, not the inflater, adds the row view to its
        // parent.
        return BinderComplainImageTipsBinding.inflate(layoutInflater, parent, false)
    }

}
