package advisory.waitconfirm

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.calriria.doctor.R
import picture.PictureSelector2
import app.ui.selector.ItemClickListener

class PhotoListClickListener(private val items: List<String>) : ItemClickListener<String> {
    override fun onItemClick(view: View, position: Int, data: String) {
        val selector = PictureSelector2.Holder.instance
        selector.with(ActivityUtils.getTopActivity())
        selector.index = position
        selector.fakeDelete = true
        selector.placeHolder = R.drawable.default_placeholder_image_large
        selector.setImages(items)
        selector.debug = false
        selector.open()
    }
}
