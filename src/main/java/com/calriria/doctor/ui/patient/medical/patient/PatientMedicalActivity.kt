/*
 * Shows one medical record read-only. The record id comes from an intent extra, and the view model
 * loads that record. A LiveData observer then fills the screen when the data arrives. Attached
 * images go in a three-column grid backed by the imgAdapter field.
 */
package com.calriria.doctor.ui.patient.medical.patient

import android.os.Bundle

import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager

import app.coroutines.PatientMedicalInfoObserver

import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityPatientMedicalBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.patient.medical.HistoryImgAdapter
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration

class PatientMedicalActivity : BaseBindingActivity<ActivityPatientMedicalBinding>() {

    val imgAdapter = HistoryImgAdapter()

    @BindViewModel(model = PatientMedicalViewModel::class)
    @Keep
    lateinit var viewModel: PatientMedicalViewModel

    override fun initPage(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which is still passed to loadMedicalInfo below.
        val medicalId = intent.getStringExtra("EXTRA_MEDICAL_ID") ?: ""

        binding.run {
            // The column count 3 given here is also passed as the decoration's first argument.
            tagRecyclerView.layoutManager = GridLayoutManager(this@PatientMedicalActivity, 3)
            // Spacing is passed as a dimension resource id
            val dividerRes = 2131165484
            tagRecyclerView.addItemDecoration(
                EqualSpaceGridItemDecoration(3, 0,
                    0, dividerRes, dividerRes)
            )

            tagRecyclerView.adapter = imgAdapter
        }

        // The activity is the lifecycle owner, so the observer only gets updates while the screen
        // is alive and is dropped when it is destroyed.
        viewModel.medicalInfoLiveData.observe(
            this,
            PatientMedicalInfoObserver(this)
        )

        viewModel.loadMedicalInfo(medicalId)
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "病历详情")
    }

}
