/*
 * Binds one ImageWithState to an upload tile, choosing which overlays are visible from the item's
 * preload, empty and success flags, and loading the local file when there is one or the remote
 * path otherwise. Each bind creates fresh click callbacks that carry the current holder and data.
 * Each callback reports a numeric action code back through the single onItemClick function given
 * to the constructor.
 */
package app.ui.imageupload

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.setThrottleClick as bindClick
import app.image.loadImage
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elrivia.code.extend.setVisible
import com.hyphenate.util.UriUtils
import com.calriria.doctor.data.ImageWithState
import com.calriria.doctor.databinding.BinderComplainImageUploadBinding

class ImageUploadBinder(
    val onItemClick: ((action: Int, position: Int, data: ImageWithState) -> Unit)?
) : QuickViewBindingItemBinder<ImageWithState, BinderComplainImageUploadBinding>() {

    override fun convert(holder: BinderVBHolder<BinderComplainImageUploadBinding>, data: ImageWithState) {
        with(holder.viewBinding) {
            // While preloading, only the progress view is visible and all action controls are
            // hidden. The image is shown only if a local file path already exists.
            if (data.isPreload) {
                if (data.localPath.isNotEmpty()) {
                    imageView.loadImage(UriUtils.getLocalUriFromString(data.localPath))
                }
                progressView.setVisible(true)
                ivDelete.setVisible(false)
                updateLayout.setVisible(false)
                reUploadLayout.setVisible(false)
                ivSucced.setVisible(false)
            } else {
                progressView.setVisible(false)
                // With preload off the flags decide the overlays. An empty tile shows only the
                // update layout. A non-empty failed tile shows delete and re-upload. A non-empty
                // successful tile shows delete and the success mark.
                ivDelete.setVisible(!data.isEmpty)
                updateLayout.setVisible(data.isEmpty)
                reUploadLayout.setVisible(!data.isSuccess && !data.isEmpty)
                ivSucced.setVisible(data.isSuccess)
                if (data.localPath.isNotEmpty()) {
                    imageView.loadImage(UriUtils.getLocalUriFromString(data.localPath))
                } else {
                    imageView.loadImage(data.path)
                }
            }
        }
        // Action codes passed to onItemClick: 1 delete, 2 update, 3 item, 4 re-upload
        holder.viewBinding.ivDelete.bindClick(ImageDeleteClickLambda(this, holder, data))
        holder.viewBinding.updateLayout.bindClick(ImageUpdateClickLambda(this, holder, data))
        // The item-level listener is cleared while preloading so a recycled row cannot keep a
        // listener from an earlier item. The delete, update and re-upload listeners are still
        // attached, but their views are hidden in that state.
        if (data.isPreload) holder.itemView.setOnClickListener(null) else holder.itemView.bindClick(ImageItemClickLambda(this, holder, data))
        holder.viewBinding.reUploadLayout.bindClick(ImageReUploadClickLambda(this, holder, data))
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BinderComplainImageUploadBinding {
        return BinderComplainImageUploadBinding.inflate(layoutInflater, parent, false)
    }
}
