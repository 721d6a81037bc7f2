package com.calriria.doctor.ui.prescription.suggest

import androidx.compose.ui.graphics.g_2
import com.google.android.material.imageview.ShapeableImageView
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionReq
import picture.PictureSelector2

/**
 * Shows the request's stored pre-picture in the shared picture selector, limited to one image.
 */
internal class PrePictureLoader(
    private val req: PrescriptionReq,
) : (ShapeableImageView) -> Unit {
    override fun invoke(imageView: ShapeableImageView) {
        val pathNetwork = req.pre_picture_path
        val selector = PictureSelector2.PictureSelectorHolder.INSTANCE
        selector.attach(com.blankj.utilcode.util.a_2.c())
        selector.isCamera = true
        selector.maxNum = 1
        selector.placeholder = R.drawable.hint
        // A new list replaces any earlier selection so only this picture is shown.
        selector.selectedList = ArrayList()
        val item = g_2.b(pathNetwork, pathNetwork)
        selector.selectedList.add(item)
        selector.isPre = false
        selector.empty = R.drawable.error
        selector.show()
    }
}
