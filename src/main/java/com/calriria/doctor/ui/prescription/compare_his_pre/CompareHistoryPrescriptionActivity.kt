/*
 * Shows the details of one history prescription, chosen by id, in a two-column grid. The
 * prescription id and the drug list are read from intent extras, under the same keys that
 * ChoiceHistoryPrescriptionActivity fills. initView first registers a DetailObserver on
 * compareHistoryPreData and then starts FetchPrescriptionBlock through launchOnlySuccess, with
 * OnSuccessBlock and OnFailBlock as handlers. Debounced clicks on the bottom layout go to
 * CompareClickListener.
 */
package com.calriria.doctor.ui.prescription.compare_his_pre

import android.os.Bundle

import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.ComPareHistoryPreInfo
import com.calriria.doctor.data.Drug
import com.calriria.doctor.databinding.ActivityCompareHistoryPreBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.prescription.history.HistoryPrescriptionViewModel
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration

import callbacks.CompareClickListener
import callbacks.DetailObserver

import binders.CompareItemBinder

import app.util.setThrottleClick as onViewDebounceClick

import requests.FetchPrescriptionBlock
import requests.OnFailBlock
import requests.OnSuccessBlock

// 对比处方Activity
class CompareHistoryPrescriptionActivity :
    BaseBindingActivity<ActivityCompareHistoryPreBinding>() {

    /**
     * A missing PRE_ID gives an empty string, which is still passed to the fetch block.
     */
    private val preId: String by lazy {
        intent.getStringExtra("PRE_ID") ?: ""
    }

    /**
     * Built from the EXTRA_SELECT_DRUG list that the choice screen forwards along with PRE_ID.
     */
    private val selectedDrugs: List<Drug.DrugBean> by lazy {
        intent.extras?.get("EXTRA_SELECT_DRUG") as List<Drug.DrugBean>
    }

    @BindViewModel(model = HistoryPrescriptionViewModel::class)
    @Keep
    lateinit var viewModel: HistoryPrescriptionViewModel

    private val adapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter().apply {

            // Item列表
            addItemBinder(ComPareHistoryPreInfo.Item::class.java, CompareItemBinder())

        }
    }

    // 占位项
    private val emptyItem = ComPareHistoryPreInfo.Item(-1, "一一一", "", 0, 0)

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "对比处方")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.compareList.apply {
            // The span count of 2 matches the 2 given to the item decoration, so spacing is worked
            // out for the same column count.
            layoutManager = GridLayoutManager(this@CompareHistoryPrescriptionActivity, 2)
            addItemDecoration(
                EqualSpaceGridItemDecoration(
                    2, R.dimen.divider_line_size_three,
                    divideHeightRes = R.dimen.divider_line_size_four,
                    divideWidthRes = R.dimen.divider_line_size_four
                )
            )
            adapter = this@CompareHistoryPrescriptionActivity.adapter
        }

        binding.bottomLayout.onViewDebounceClick(CompareClickListener(this))

        // [1]加载详情
        viewModel.compareHistoryPreData.observe(this, DetailObserver(this))
        // The observer above is registered before this request starts.
        viewModel.launchOnlySuccess(
            block = FetchPrescriptionBlock(viewModel, preId, null),
            success = OnSuccessBlock(viewModel),
            error = OnFailBlock(viewModel, null)
        )
    }

    /**
     * Overrides the default back handling without calling super. It finishes this screen and then
     * passes the choice screen's class to the utility call.
     */
    override fun onBackPressed() {
        finish()
        com.blankj.utilcode.util.a_2.a(ChoiceHistoryPrescriptionActivity::class.java)
    }

}
