/*
 * Click callback for an upload tile's re-upload layout that reports action code 4 with the tile's
 * row position and data to the binder's onItemClick.
 */
package app.ui.imageupload

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.ImageWithState
import com.calriria.doctor.databinding.BinderComplainImageUploadBinding

class ImageReUploadClickLambda(
    private val binder: ImageUploadBinder,
    private val holder: QuickViewBindingItemBinder.BinderVBHolder<BinderComplainImageUploadBinding>,
    private val data: ImageWithState
) : (ConstraintLayout) -> Unit {
    override fun invoke(v: ConstraintLayout) {
        // The position is read at click time, and the data is the item captured when the row was
        // bound; the call does nothing if onItemClick is null.
        binder.onItemClick?.invoke(4, holder.layoutPosition, data)
    }
}
