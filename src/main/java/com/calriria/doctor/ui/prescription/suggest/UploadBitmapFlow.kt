/*
 * Uploads a bitmap as a public image through CommonRepository. The result goes through the model's
 * checkSuccess, and the returned Upload is emitted into the receiving flow.
 */
package com.calriria.doctor.ui.prescription.suggest

import android.graphics.Bitmap
import app.upload.MediaType
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.CommonRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Because it is inline and suspend, it emits in the caller's flow builder. It emits one value
 * unless the upload or the check throws.
 */
suspend inline fun FlowCollector<Upload>.uploadBitmapFlow(
    model: PrescriptionSuggestViewModel, bitmap: Bitmap
) = emit(
    model.checkSuccess(
        CommonRepository.getInstance().uploadBitmap(
            bitmap, MediaType.IMAGE_PUBLIC
        )
    )
)
