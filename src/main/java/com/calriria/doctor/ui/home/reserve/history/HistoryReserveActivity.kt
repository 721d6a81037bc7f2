/*
 * Shows a paged list of past reservation time slots. initPage sets up the list and its empty view,
 * attaches the refresh/load-more listener and the observer on the view model's times, then
 * requests the first page. Tapping a row routes to the consultation-ordering screen.
 */
package com.calriria.doctor.ui.home.reserve.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import app.history.HistoryRefreshListener
import app.history.HistoryReserveObserver
import app.util4.DoctorRouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.ReserveTime
import com.calriria.doctor.databinding.ActivityHistoryReserveBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import doctor.reserve.ReserveTimeBinder

class HistoryReserveActivity : BaseBindingActivity<ActivityHistoryReserveBinding>() {

    @BindViewModel(model = HistoryReserveViewModel::class)
    @Keep
    lateinit var viewModel: HistoryReserveViewModel

    @JvmField
    var page: Int = 1

    val adapter by lazy {
        BaseBinderAdapter().apply {
            // ReserveTimeBinder draws each ReserveTime item; its click lambda gets that item and
            // passes its date_time and reg_setting_id to the route.
            addItemBinder(ReserveTime::class.java, ReserveTimeBinder {
                DoctorRouter.route(
                    this@HistoryReserveActivity,
                    "orderConsult",
                    "EXTRA_DATA_TIME" to it.date_time,
                    "EXTRA_REG_SETTING_ID" to it.reg_setting_id
                )
            })
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {

        binding.recyclerView.run {
            addItemDecoration(CommonLinearLayoutItemDecoration(R.dimen.px24, R.dimen.px24, itemSpacing = R.dimen.px24))
            adapter = this@HistoryReserveActivity.adapter
        }

        // The adapter shows this view instead of rows while its data list is empty.
        adapter.setEmptyView(View.inflate(this, R.layout.include_empty_view, null).apply {
            findViewById<TextView>(R.id.emptyTextView).text = "暂无问诊记录"
        })

        binding.refreshLayout.setOnRefreshLoadMoreListener(HistoryRefreshListener(this))
        // The observer is bound to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.times.observe(this, HistoryReserveObserver(this))

        viewModel.loadReserveTimes(page, true, true)
    }

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "历史问诊")
}
