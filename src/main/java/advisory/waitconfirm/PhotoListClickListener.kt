/*
 * Opens a full-screen preview of the tapped photo among all photos of the list, configuring the
 * shared ImagePreview instance before starting it.
 */
package advisory.waitconfirm

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.calriria.doctor.R
import cc.shinichi.library.ImagePreview
import app.ui.selector.ItemClickListener

class PhotoListClickListener(private val items: List<String>) : ItemClickListener<String> {
    override fun onItemClick(view: View, position: Int, data: String) {
        val selector = ImagePreview.getInstance()
        // The preview is started from the top activity, not from the tapped view's context. The
        // position must index into items, because it selects the first image shown; data is not
        // used.
        selector.setContext(ActivityUtils.getTopActivity())
        selector.setIndex(position)
        selector.setShowCloseButton(true)
        // The placeholder drawable serves as the close icon, and the download button is hidden.
        selector.setCloseIconResId(R.drawable.default_placeholder_image_large)
        selector.setImageList(items)
        selector.setShowDownButton(false)
        selector.start()
    }
}
