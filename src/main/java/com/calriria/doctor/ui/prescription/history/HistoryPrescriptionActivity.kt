/*
 * Lists the doctor's past prescriptions in a RecyclerView backed by a binder adapter. initPage
 * sets up item spacing, the adapter, an empty view and a HistoryRefreshListener on the refresh
 * layout. It then observes the view model's prescription LiveData through HistoryListObserver and
 * requests the first page, so loaded data reaches the screen through that observer.
 */
package com.calriria.doctor.ui.prescription.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.Keep
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.databinding.ActivityHistoryPrescriptionBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.prescription.history.HistoryListObserver
import app.prescription.history.HistoryRefreshListener
import app.prescription2.PrescriptionBinder

/**
 * 处方
 */
class HistoryPrescriptionActivity : BaseBindingActivity<ActivityHistoryPrescriptionBinding>() {

    @Keep
    @BindViewModel(model = HistoryPrescriptionViewModel::class)
    lateinit var viewModel: HistoryPrescriptionViewModel
    /**
     * Built on first access. Its single binder maps PrescriptionList.Bean items to
     * PrescriptionBinder(2), so items of any other class have no binder.
     */
    val adapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(PrescriptionList.Bean::class.java, PrescriptionBinder(2), null)
        }
    }
    /**
     * Starts at 1, matching the first page requested in initPage, and this class never changes it.
     */
    var pageIndex: Int = 1

    override fun initPage(savedInstanceState: Bundle?) {
        binding.run {
            val decoration = CommonLinearLayoutItemDecoration(R.dimen.x30, R.dimen.x30, R.dimen.x64, R.dimen.x64, R.dimen.x30)
            recyclerView.addItemDecoration(decoration)
            recyclerView.adapter = adapter
            // Inflated with a null parent, so the layout params on the root of empty_view are not
            // applied; the adapter shows this view when it has no items.
            val emptyView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.empty_view, null, false)
            adapter.setEmptyView(emptyView)
            refreshLayout.v(HistoryRefreshListener(this@HistoryPrescriptionActivity))
        }

        viewModel.prescriptionListView.observe(this, HistoryListObserver(this))
        // Requests page 1 with the loading indicator shown.
        viewModel.loadPrescriptions(1, true, true, true)
    }

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "历史处方")
}
