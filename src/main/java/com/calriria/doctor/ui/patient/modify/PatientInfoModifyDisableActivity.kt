/*
 * Read-only patient profile screen: initView() takes the PatientInfo.Info passed in the intent and
 * copies its name, ID card number, sex and birthday into four text views.
 */
package com.calriria.doctor.ui.patient.modify

import android.os.Bundle
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.databinding.ActivityPatientInfoModifyDisableBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout

internal class PatientInfoModifyDisableActivity : BaseBindingActivity<ActivityPatientInfoModifyDisableBinding>() {

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "患者档案")

    override fun initView(savedInstanceState: Bundle?) {
        // The extra must be present and be a PatientInfo.Info; a null result fails the non-null
        // cast and throws.
        val patient = (intent.getSerializableExtra("EXTRA_PATIENT_INFO") as PatientInfo.Info).apply {
            sex
        }
        with(binding) {
            thirdTextView.text = patient.real_name
            secondTextView.text = patient.id_card
            // Codes 1 and 2 map to male and female; any other value leaves the view as the layout
            // sets it.
            when (patient.sex) {
                1 -> {
                    fourthTextView.text = "男"
                }
                2 -> {
                    fourthTextView.text = "女"
                }
            }

            firstTextView.text = patient.birthday

        }
    }
}
