/*
 * Click callback for an upload tile's delete icon that reports action code 1 with the tile's row
 * position and data to the binder's onItemClick.
 */
package app.ui.imageupload

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.ImageWithState
import com.calriria.doctor.databinding.BinderComplainImageUploadBinding

class ImageDeleteClickLambda(
    private val binder: ImageUploadBinder,
    private val holder: QuickViewBindingItemBinder.BinderVBHolder<BinderComplainImageUploadBinding>,
    private val data: ImageWithState
) : (ImageView) -> Unit {
    override fun invoke(v: ImageView) {
        // The position is read when the click happens, not when the row was bound; the call does
        // nothing if onItemClick is null.
        binder.onItemClick?.invoke(1, holder.layoutPosition, data)
    }
}
