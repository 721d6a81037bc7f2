/*
 * Opens a full-screen preview of the request's pre_picture_path on the top activity. The preview
 * shows a close button and no download button, and always loads the original image.
 */
package com.calriria.doctor.ui.prescription.suggest

import androidx.compose.ui.graphics.ImageInfoFactory
import com.google.android.material.imageview.ShapeableImageView
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionReq
import cc.shinichi.library.ImagePreview

internal class PrePictureLoader(
    private val req: PrescriptionReq,
) : (ShapeableImageView) -> Unit {
    override fun invoke(imageView: ShapeableImageView) {
        val pathNetwork = req.pre_picture_path
        val selector = ImagePreview.getInstance()
        // The context is the top activity reported by ActivityUtils, not the context of the given
        // image view.
        selector.setContext(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
        selector.setShowCloseButton(true)
        selector.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
        selector.setCloseIconResId(R.drawable.hint)
        // A new list replaces any earlier one on the shared ImagePreview instance, so only this
        // picture is shown.
        selector.setImageInfoList(ArrayList())
        // The same path is used for both the thumbnail and the original image.
        val item = ImageInfoFactory.create(pathNetwork, pathNetwork)
        selector.imageInfoList.add(item)
        selector.setShowDownButton(false)
        selector.setDownIconResId(R.drawable.error)
        selector.start()
    }
}
