/*
 * Item binder for a BaseRecyclerViewAdapterHelper list that shows one user guide as a card. It
 * inflates the view binding once per view holder, and each bind writes the guide's title into
 * tvDesc and loads its image into ivCover.
 */
package app.userguide.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.loadImageWithDefaults
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.UserGuides
import com.calriria.doctor.databinding.BinderUserGuideCardBinding

class UserGuideCardBinder : QuickViewBindingItemBinder<UserGuides.UserGuide, BinderUserGuideCardBinding>() {
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BinderUserGuideCardBinding {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return BinderUserGuideCardBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<BinderUserGuideCardBinding>, data: UserGuides.UserGuide) {
        holder.viewBinding.run {
            tvDesc.text = data.title
            ivCover.run {
                // The load runs on every bind, so a recycled holder gets this guide's image rather
                // than the one it showed before.
                loadImageWithDefaults(data.image)
            }
        }
    }
}
