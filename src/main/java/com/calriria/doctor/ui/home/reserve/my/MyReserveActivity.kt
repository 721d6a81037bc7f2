/*
 * Shows the user's reservation time slots as a paged list. Data goes from MyReserveViewModel's
 * reserves through ReserveObserver back to this activity. The title bar action opens the history
 * screen. initPage sets up the list, its empty view, the listener and the observer before asking
 * for page 1. Tapping a row routes to the consultation-ordering screen.
 */
package com.calriria.doctor.ui.home.reserve.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import app.util4.DoctorRouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.ReserveTime
import com.calriria.doctor.databinding.ActivityMyReserveBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.home.reserve.history.HistoryReserveActivity
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import doctor.reserve.ReserveObserver
import doctor.reserve.ReserveRefreshListener
import doctor.reserve.ReserveTimeBinder

class MyReserveActivity : BaseBindingActivity<ActivityMyReserveBinding>() {

    @BindViewModel(model = MyReserveViewModel::class)
    @Keep
    lateinit var viewModel: MyReserveViewModel

    /**
     * Starts at 1, the page initPage's first load requests; unlike on the history screen, this is
     * an ordinary Kotlin property with an accessor.
     */
    var page: Int = 1

    /**
     * Built on first access in initPage; each row click routes with that slot's date_time and
     * reg_setting_id.
     */
    val adapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(ReserveTime::class.java, ReserveTimeBinder {
                DoctorRouter.route(
                    this@MyReserveActivity,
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
            adapter = this@MyReserveActivity.adapter
        }

        adapter.setEmptyView(View.inflate(this, R.layout.include_empty_view, null).apply {
            findViewById<TextView>(R.id.emptyTextView).text = "您暂时没有预约问诊计划"
        })

        binding.refreshLayout.setOnRefreshLoadMoreListener(ReserveRefreshListener(this))
        // ReserveObserver gets this activity through a named argument; the observation ends with
        // the activity's lifecycle.
        viewModel.reserves.observe(this, ReserveObserver(activity = this))

        viewModel.loadReserves(page, true, true)
    }

    /**
     * Passes the title text and an action label; the trailing lambda handles the action.
     */
    override fun createTitleLayout(): TitleLayout = CommonTitleWithActionLayout(
        this,
        "我的预约",
        "历史问诊"
    ) {
        val intent: Intent = newIntentWithArg()
        // setClass sets the target after newIntentWithArg has built the intent.
        intent.setClass(this, HistoryReserveActivity::class.java)
        startActivity(intent)
    }
}
