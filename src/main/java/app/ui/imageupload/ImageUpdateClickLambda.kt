package app.ui.imageupload

import android.widget.LinearLayout
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.ImageWithState
import com.calriria.doctor.databinding.BinderComplainImageUploadBinding

class ImageUpdateClickLambda(
    private val binder: ImageUploadBinder,
    private val holder: QuickViewBindingItemBinder.BinderVBHolder<BinderComplainImageUploadBinding>,
    private val data: ImageWithState
) : (LinearLayout) -> Unit {
    override fun invoke(v: LinearLayout) {
        // Reports action 2 (update) with the holder's layout position read at click time, not at
        // binding.
        binder.onItemClick?.invoke(2, holder.layoutPosition, data)
    }
}
