package com.calriria.doctor.ui.prescription.prescribing.ui.main

import androidx.compose.ui.graphics.g_2
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.imageview.ShapeableImageView
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionReq
import preview.PreviewBuilder

// 查看处方笺图片
fun prescriptionImageLoader(prescriptionReq: PrescriptionReq): (ShapeableImageView) -> Unit = { _ ->
    val path = prescriptionReq.pre_picture_path
    val builder = PreviewBuilder.Holder.INSTANCE
    builder.setActivity(ActivityUtils.getTopActivity())
    builder.enableCrop = true
    builder.maxCount = 1
    builder.placeholderRes = R.drawable.app_icon_image_place_holder
    builder.mediaItems = ArrayList()
    val mediaItem = g_2.b(path, path)
    builder.mediaItems.add(mediaItem)
    builder.showCamera = false
    builder.errorRes = R.drawable.app_ic_image_undownload
    builder.show()
}
