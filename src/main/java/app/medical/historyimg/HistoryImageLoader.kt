/*
 * Opens a preview of one history image on click; the clicked view is ignored, and the item's path,
 * passed twice, builds a one-entry image list.
 */
package app.medical.historyimg

import androidx.compose.ui.graphics.ImageInfoFactory
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.imageview.ShapeableImageView
import com.calriria.doctor.data.HistoryImg
import cc.shinichi.library.ImagePreview

class HistoryImageLoader(private val item: HistoryImg) : Function1<ShapeableImageView, Unit> {

    override fun invoke(it: ShapeableImageView) {
        val path = item.path
        ImagePreview.getInstance().apply {
            // The context is whichever activity is on top when clicked, not one held by this
            // object.
            setContext(ActivityUtils.getTopActivity())
            setShowCloseButton(true)
            setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
            setCloseIconResId(2131231643)
            setImageInfoList(arrayListOf(ImageInfoFactory.create(path, path)))
            setShowDownButton(false)
            setDownIconResId(2131231959)
            start()
        }
    }
}
