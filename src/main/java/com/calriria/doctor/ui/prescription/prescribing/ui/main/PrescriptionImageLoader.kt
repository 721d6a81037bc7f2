package com.calriria.doctor.ui.prescription.prescribing.ui.main

import androidx.compose.ui.graphics.ImageInfoFactory
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.imageview.ShapeableImageView
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionReq
import cc.shinichi.library.ImagePreview

// 查看处方笺图片
fun prescriptionImageLoader(prescriptionReq: PrescriptionReq): (ShapeableImageView) -> Unit = { _ ->
    val path = prescriptionReq.pre_picture_path
    val builder = ImagePreview.getInstance()
    builder.setContext(ActivityUtils.getTopActivity())
    builder.setShowCloseButton(true)
    builder.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
    builder.setCloseIconResId(R.drawable.app_icon_image_place_holder)
    builder.setImageInfoList(ArrayList())
    val mediaItem = ImageInfoFactory.create(path, path)
    builder.imageInfoList.add(mediaItem)
    builder.setShowDownButton(false)
    builder.setDownIconResId(R.drawable.app_ic_image_undownload)
    builder.start()
}
