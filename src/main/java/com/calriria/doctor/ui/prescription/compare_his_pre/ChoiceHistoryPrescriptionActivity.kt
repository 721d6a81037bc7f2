/*
 * Lists history prescriptions for a patient, filtered by a trimmed search keyword, and opens the
 * comparison screen for the tapped item. Every query goes through viewModel.getHistoryPreList with
 * the page reset to 1. Results come back through historyPreListData, which is observed with a
 * ResultObserver bound to this activity. A search starts on the keyboard search action, on the
 * clear button, or when the trimmed text becomes empty. Pull-to-refresh and the first load reuse
 * whatever text is in the field. The drug list received under EXTRA_SELECT_DRUG is passed on
 * unchanged to the comparison screen, together with the chosen item's pre_id.
 */
package com.calriria.doctor.ui.prescription.compare_his_pre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.flyjingfish.openimagefulllib.TrimmedFieldText
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.ChoiceHistoryPreList
import com.calriria.doctor.data.Drug
import com.calriria.doctor.databinding.ActivityChoiceHistoryPreBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.prescription.history.HistoryPrescriptionViewModel
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

import callbacks.ResultObserver

import binders.ChoiceItemBinder

import app.util.setThrottleClick as onViewDebounceClick

// 选择历史处方Activity
class ChoiceHistoryPrescriptionActivity :
    BaseBindingActivity<ActivityChoiceHistoryPreBinding>() {

    /**
     * A missing extra yields an empty id rather than null, so queries still run.
     */
    private val patientId: String by lazy {
        intent.getStringExtra("EXTRA_PATIENT_ID") ?: ""
    }
    /**
     * When true, queries are sent with an empty patient id instead of patientId.
     */
    private var hidePatientId: Boolean = false

    /**
     * Every query in this class sets it back to 1, so only the first page is requested from here.
     */
    private var pageIndex: Int = 1

    @BindViewModel(model = HistoryPrescriptionViewModel::class)
    @Keep
    lateinit var viewModel: HistoryPrescriptionViewModel

    /**
     * Each item click builds a fresh intent from this activity's current extras plus the clicked
     * item's pre_id, then starts CompareHistoryPrescriptionActivity with it.
     */
    private val adapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter().apply {

            // Item列表
            addItemBinder(ChoiceHistoryPreList.Item::class.java, ChoiceItemBinder { data ->
                val compareIntent = newIntentWithArg(
                    "EXTRA_SELECT_DRUG" to (intent.extras?.get("EXTRA_SELECT_DRUG") as List<Drug.DrugBean>),
                    "PRE_ID" to data.pre_id
                )
                compareIntent.setClass(this@ChoiceHistoryPrescriptionActivity, CompareHistoryPrescriptionActivity::class.java)
                startActivity(compareIntent)
            })

        }
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "选择历史处方")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.historyList.apply {
            addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    lineRes = R.dimen.divider_line_size_one,
                    lineHeightRes = R.dimen.divider_line_size_one,
                    lineWidthRes = R.dimen.divider_line_size_one
                )
            )
            adapter = this@ChoiceHistoryPrescriptionActivity.adapter
            layoutManager = LinearLayoutManager(this@ChoiceHistoryPrescriptionActivity)
            // The adapter shows this view when it has no items; its hint text and icon are
            // replaced for this screen.
            this@ChoiceHistoryPrescriptionActivity.adapter.setEmptyView(
                LayoutInflater.from(this@ChoiceHistoryPrescriptionActivity)
                    .inflate(R.layout.item_empty_no_access_data_hint_layout, null, false)
                    .apply {
                        findViewById<TextView>(R.id.emptyHintView).text = "暂无处方"
                        findViewById<ImageView>(R.id.iconView).setImageResource(R.drawable.ic_empty_tip_100)
                    })
        }
        binding.refreshLayout.apply {
            setOnRefreshListener {
                // Passing false sends false for both trailing flags, whereas the first load in
                // initView sends true for both.
                loadPrescriptions(false)
            }
        }
        binding.searchEditView.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPrescriptions(TrimmedFieldText.of(binding.searchEditView))
                true
            } else {
                false
            }
        }
        binding.searchEditView.setOnClearListener {
            searchPrescriptions("")
        }
        // A query runs only when the trimmed text is empty, so deleting the keyword restores the
        // unfiltered list at once. Any other typed text waits for the search action.
        binding.searchEditView.addTextChangedListener {
            val keyword = TrimmedFieldText.of(binding.searchEditView)
            if (keyword.isEmpty())
                searchPrescriptions(keyword)
        }
        // Tapping the content area takes focus away from the search field.
        binding.contentLayout.onViewDebounceClick {
            binding.searchEditView.clearFocus()
        }

        // The observer is registered before loadPrescriptions(true) starts the first request.
        viewModel.historyPreListData.observe(this, ResultObserver(this))

        // [0]刷新加载
        loadPrescriptions(true)
    }

    // 按关键字从第一页重新查询
    private fun searchPrescriptions(keyword: String) {
        pageIndex = 1
        // Unlike loadPrescriptions, a search always passes false and then true as the last two
        // flags, whichever trigger led to it.
        viewModel.getHistoryPreList(
            if (hidePatientId) "" else patientId,
            keyword,
            pageIndex,
            false,
            true
        )
    }

    private fun loadPrescriptions(isRefresh: Boolean) {
        pageIndex = 1
        // The keyword is read from the field at call time, so a refresh keeps the current filter.
        viewModel.getHistoryPreList(
            if (hidePatientId) "" else patientId,
            TrimmedFieldText.of(binding.searchEditView),
            pageIndex,
            isRefresh,
            isRefresh
        )
    }
}
