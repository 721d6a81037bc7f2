/*
 * Shows a patient's history records grouped by upload day. It reads the patient id from the
 * intent, asks the view model's repository for the history, and stores the result in the history
 * LiveData. The observer then merges records that share a calendar day into one entry and passes
 * that list to PatientHistoryAdapter, which splits each entry's images back out.
 */
package com.calriria.doctor.ui.patient.case_

import app.util4.toast
import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.databinding.ActivityPatientHistoryCaseDetailBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.util4.CommonUtils
import java.util.Date

class PatientHistoryCaseDetailActivity : BaseBindingActivity<ActivityPatientHistoryCaseDetailBinding>() {

    val historyAdapter = PatientHistoryAdapter()

    @BindViewModel(model = PatientHistoryCaseViewModel::class)
    @Keep
    lateinit var viewModel: PatientHistoryCaseViewModel

    override fun initPage(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id, and the request is still sent with it.
        val patientId = intent.getStringExtra("EXTRA_PATIENT_ID") ?: ""
        binding.historyList.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                R.dimen.common_page_margin,
                R.dimen.common_page_margin,
                R.dimen.common_page_content_margin_bottom_sub,
                R.dimen.common_page_content_margin_bottom_sub,
                R.dimen.common_page_margin
            )
        )
        binding.historyList.adapter = historyAdapter

        // observe data change
        viewModel.history.observe(this) {
            val dataList = mutableListOf<PatientInfo.HistoryImg>()
            var lastDate: String? = null
            var lastHistoryImg: PatientInfo.HistoryImg? = null
            // Only consecutive records with the same day are merged, so days A, A, B, A give three
            // entries.
            it.list.forEach { history ->
                val curDate = CommonUtils.format("yyyy.MM.dd", Date(1000 * history.create_time)).toString()
                // 如果时间相同将img合并到同一个时间项，不相同添加到列表中
                if (lastDate != curDate) {
                    dataList.add(history)
                    lastDate = curDate
                    lastHistoryImg = history
                } else {
                    // The first record of the day is changed in place, e.g. "a.jpg" and then
                    // "b.jpg" become "a.jpg,b.jpg"; the later same-day records are not added.
                    lastHistoryImg?.apply {
                        history_img = "$history_img,${history.history_img}"
                    }
                }
            }

            historyAdapter.setList(dataList)
        }

        // The second lambda stores the fetched history, which runs the observer above; the third
        // toasts the error's message.
        viewModel
            .launchOnlySuccess(
                { viewModel.patientRepository.patientHistory(patientId) },
                { viewModel.history.value = it },
                { it.message.toast() },
                showLoading = true
            )
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "实体医疗机构病历")
    }
}
