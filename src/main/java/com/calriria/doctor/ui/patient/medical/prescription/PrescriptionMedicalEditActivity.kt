/*
 * Edit-prescription screen whose page setup does nothing, so it only shows its bound layout.
 */
package com.calriria.doctor.ui.patient.medical.prescription

import android.os.Bundle

import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityPrescriptionMedicalEditBinding

/**
 * 编辑处方
 */
class PrescriptionMedicalEditActivity : BaseBindingActivity<ActivityPrescriptionMedicalEditBinding>() {
    override fun initPage(savedInstanceState: Bundle?) {
    }
}
