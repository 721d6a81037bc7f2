/*
 * Click callback for a whole upload tile that reports action code 3 with the tile's row position
 * and data to the binder's onItemClick.
 */
package app.ui.imageupload

import android.view.View
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.ImageWithState
import com.calriria.doctor.databinding.BinderComplainImageUploadBinding

class ImageItemClickLambda(
    private val binder: ImageUploadBinder,
    private val holder: QuickViewBindingItemBinder.BinderVBHolder<BinderComplainImageUploadBinding>,
    private val data: ImageWithState
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The position is read at click time; the call does nothing if onItemClick is null.
        binder.onItemClick?.invoke(3, holder.layoutPosition, data)
    }
}
