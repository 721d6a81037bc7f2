package app.medical.historyimg

import androidx.compose.ui.graphics.g_2
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.imageview.ShapeableImageView
import com.calriria.doctor.data.HistoryImg
import pictureselector.PictureSelector2

class HistoryImageLoader(private val item: HistoryImg) : Function1<ShapeableImageView, Unit> {

    /**
     * Previews this item's image from item.path alone, as a one-entry mediaSet; the tapped view
     * itself is not used.
     */
    override fun invoke(it: ShapeableImageView) {
        val path = item.path
        PictureSelector2.PictureSelectorHolder.instance.apply {
            setActivity(ActivityUtils.getTopActivity())
            isCompress = true
            maxSelectNum = 1
            placeholder = 2131231643
            mediaSet = arrayListOf(g_2.b(path, path))
            isOriginal = false
            errorPlaceholder = 2131231959
            start()
        }
    }
}
