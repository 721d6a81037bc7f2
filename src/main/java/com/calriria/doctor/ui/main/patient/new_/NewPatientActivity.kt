/*
 * Shows the patients returned for today's date in a list, with an empty-state view when the list
 * is empty. initPage attaches the decoration and adapter, installs the empty view, starts
 * observing the view model, and only then launches the request. A successful response is stored in
 * the view model's LiveData. The observer copies that response into the shared patients list and
 * passes the list back to the adapter.
 */
package com.calriria.doctor.ui.main.patient.new_

import com.elrivia.code.extend.convertJsonRequestBody
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep

import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.databinding.ActivityNewPatientBinding
import app.api.ApiClient
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

import app.patient2.ConsultMode
import app.patient2.PatientBinder
import app.util4.CommonUtils

class NewPatientActivity : BaseBindingActivity<ActivityNewPatientBinding>() {

    /**
     * The adapter is lazy because patients is declared below it. It is first used in initPage,
     * after construction, so by then setList receives an initialized list. Each Patient row is
     * drawn by PatientBinder in NORMAL mode.
     */
    private val adapter by lazy {
        BaseBinderAdapter().also {
            it.addItemBinder(
                WelveTra.Patient::class.java, PatientBinder(ConsultMode.NORMAL), null
            )
            it.setList(patients)
        }
    }

    private val patients = ArrayList<WelveTra.Patient>()

    @BindViewModel(model = NewPatientViewModel::class)
    @Keep
    lateinit var mViewModel: NewPatientViewModel

    override fun initPage(savedInstanceState: Bundle?) {
        binding.patientListAlt.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                2131165462, leftEdge = 2131165462, bottomEdge = 2131165462
            )
        )
        binding.patientListAlt.adapter = adapter
        val empty = View.inflate(this, R.layout.empty_for_search, null)
        empty.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_empty)
        empty.findViewById<TextView>(R.id.tvTips).text = "暂无数据"
        adapter.setEmptyView(empty)
        // Clears and refills the same list instance rather than replacing it. If the response list
        // is empty, the adapter shows the empty view.
        mViewModel.onlinePatientsView.observe(this) {
            patients.clear()
            patients.addAll(it.list)
            adapter.setList(patients)
        }
        val today = CommonUtils.getToday()
        // The error callback is empty, so a failed request leaves the list as it was, or empty on
        // first load.
        mViewModel.launchOnlySuccess(
            block = { ApiClient.apiService.getDoctorPatientList(convertJsonRequestBody("date" to today)) },
            success = { mViewModel._onlinePatients.value = it },
            error = { },
            showLoading = true,
            showErrorToast = true,
        )
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "今日新添加患者")
    }

}
