/*
 * Fills the horizontal patient switcher, one row per patient, showing the name and a sex label.
 * The row whose patient_id equals selectedPatientId gets a plain white background, and all others
 * get a bordered one. A row click is handled by PatientGalleryItemClick, which is given this
 * adapter and the row's patient.
 */
package com.calriria.doctor.ui.patient.detail

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.databinding.AdapterPatientGalleryItemBinding
import app.util.setThrottleClick as click
import app.util4.CommonUtils
import patient.detail.PatientGalleryItemClick

/**
 * 患者详情页的患者切换列表，选中的患者高亮显示
 */
class PatientGalleryAdapter(val select: (PatientInfo.Patient) -> Unit) : BaseBindingAdapter<PatientInfo.Patient, AdapterPatientGalleryItemBinding>() {

    /**
     * While empty, no row is highlighted.
     */
    var selectedPatientId: String = ""

    override fun convert(holder: BaseViewHolder, item: PatientInfo.Patient) {
        (holder as BaseBindingAdapter.BaseBindingHolder).run {
            val patient: PatientInfo.Patient = item as PatientInfo.Patient
            (binding as AdapterPatientGalleryItemBinding).run {
                // Every branch sets a background, so a recycled holder never keeps the previous
                // row's highlight.
                if (selectedPatientId.isNotEmpty()) {
                    if (selectedPatientId == item.patient_id) {
                        layoutExamCase.setBackgroundResource(R.drawable.bg_white_corner)
                    } else {
                        layoutExamCase.setBackgroundResource(R.drawable.bg_white_border_corner)
                    }
                } else {
                    layoutExamCase.setBackgroundResource(R.drawable.bg_white_border_corner)
                }
                tvCaseExamResult.text = patient.real_name
                // The date view shows the sex label returned by CommonUtils.getSexLabel.
                tvGalleryDate.text = CommonUtils.getSexLabel(patient.sex)
                // tvExamCaseName and tvCaseExamResult both show real_name.
                tvExamCaseName.text = patient.real_name
                // Throttled click, bound again on each convert so it carries the patient currently
                // bound to this holder.
                layoutExamCase.click(PatientGalleryItemClick(this@PatientGalleryAdapter, patient))
            }
        }
    }
}
