package app.prescription.ui

import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import preview.PictureSelector2

class TakePictureLayoutHandler(private val fragment: PrescriptionTakePictureFragment) : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        val mLocalUrl = Uri.parse(StringBuilder("android.resource://")
                .append(fragment.resources.getResourcePackageName(R.drawable.icon_empty_prescription)).append('/')
                .append(fragment.resources.getResourceTypeName(R.drawable.icon_empty_prescription)).append('/')
                .append(fragment.resources.getResourceEntryName(R.drawable.icon_empty_prescription)).toString()).toString()

        // 以本地资源图片打开预览
        val selector = PictureSelector2.Holder.instance
        selector.setContext(com.blankj.utilcode.util.a_2.c())
        selector.showCloseButton = true
        selector.mode = 1
        selector.closeIconRes = R.drawable.ic_list_close_white
        // A new list is set on each click, so media from an earlier preview on the shared instance
        // is not carried over.
        selector.mediaList = ArrayList()
        val item = androidx.compose.ui.graphics.g_2.b(mLocalUrl, mLocalUrl)
        selector.mediaList.add(item)
        selector.showActionButton = false
        selector.actionIconRes = R.drawable.icon_forward_arrows_primary
        selector.start()
    }
}
