/*
 * Binds each patient history image item to a row: the row's image view loads the item's
 * history_img, and a throttled tap opens a preview.
 */
package com.calriria.doctor.ui.patient.detail

import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.databinding.AdapterPatientHistoryCaseBinding
import app.image.loadImage
import app.util.setThrottleClick as click

class PatientHistoryCaseAdapter : BaseBindingAdapter<PatientInfo.HistoryImg, AdapterPatientHistoryCaseBinding>() {
    override fun convert(holder: BaseBindingHolder, item: PatientInfo.HistoryImg) {
        holder.getBinding<AdapterPatientHistoryCaseBinding>().historyImg.loadImage(item.history_img)
        holder.getBinding<AdapterPatientHistoryCaseBinding>().historyImg.click {
            // The preview gets a one-element list and start index 0, so it shows only the tapped
            // row's image, not the whole history.
            HistoryImgPrivewUtils.preview(it.context, arrayListOf(item.history_img), 0)
        }
    }
}
