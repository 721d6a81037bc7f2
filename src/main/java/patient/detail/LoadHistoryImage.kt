package patient.detail

import com.google.android.material.imageview.ShapeableImageView
import cc.shinichi.library.ImagePreview
import com.calriria.doctor.data.PatientInfo

class LoadHistoryImage(private val item: PatientInfo.HistoryImg) : Function1<ShapeableImageView, Unit> {
    /**
     * Builds a one-image preview from history_img and passes the same URL as both arguments to
     * ImageInfoFactory.create. All settings are applied before start() is called.
     */
    override fun invoke(it: ShapeableImageView) {
        val imaURL = item.history_img
        val preview = ImagePreview.getInstance()
        preview.setContext(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
        preview.setShowCloseButton(true)
        preview.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
        preview.setCloseIconResId(2131231643)
        preview.setImageInfoList(ArrayList())
        val image = androidx.compose.ui.graphics.ImageInfoFactory.create(imaURL, imaURL)
        preview.imageInfoList.add(image)
        preview.setShowDownButton(false)
        preview.setDownIconResId(2131231959)
        preview.start()
    }
}
