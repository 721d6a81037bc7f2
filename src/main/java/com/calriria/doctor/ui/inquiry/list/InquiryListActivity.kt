/*
 * Builds the inquiry list screen. initView connects the add and copy buttons, subscribes observers
 * to the view model's inquiry and empty LiveData and to the "REFRESH_INQUIRY_LIST" event, then
 * sets up a vertical RecyclerView backed by a MultiTypeAdapter. Each observer receives this
 * activity, so results from InquiryListViewModel come back to this screen.
 */
package com.calriria.doctor.ui.inquiry.list

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.kit.ext.helper.ViewUtils
import app.doctor.core.ui.inquiry.list.EmptyObserver
import app.doctor.core.ui.inquiry.list.InquiryItemLinker
import app.doctor.core.ui.inquiry.list.InquiryObserver
import app.doctor.core.ui.inquiry.list.ItemClickCallback
import app.doctor.core.ui.inquiry.list.RefreshObserver
import app.doctor.core.ui.inquiry.list.binder.InquiryItemCallbackBinder
import app.doctor.core.ui.inquiry.list.binder.InquiryItemViewBinder
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.InquirySelectPopup
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import kotlinx.android.synthetic.main.activity_inquiry_list.*
import me.drakeet.multitype.MultiTypeAdapter
import me.drakeet.multitype.withKClassLinker
import unnamed.InquiryClickListener

class InquiryListActivity : PageActivity() {

    @Keep
    @BindViewModel(model = InquiryListViewModel::class)
    lateinit var mViewModel: InquiryListViewModel

    private lateinit var mAdapter: MultiTypeAdapter

    private var selectedIndex = -1

    private var selectPopup: InquirySelectPopup? = null

    override fun getLayoutId() = R.layout.activity_inquiry_list

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, getString(R.string.inquiry_my), false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both buttons share one listener type and are told apart only by the first argument.
        llInquiryAdd.setOnClickListener(InquiryClickListener(0, this))
        llInquiryCopy.setOnClickListener(InquiryClickListener(1, this))
        mViewModel.inquiryData.observe(this, InquiryObserver(this))
        mViewModel.emptyData.observe(this, EmptyObserver(this))
        ViewUtils.postEvent("REFRESH_INQUIRY_LIST").observe(this,RefreshObserver(this))

        mAdapter = MultiTypeAdapter()
        // InquiryBean is registered with two binders, and InquiryItemLinker picks the binder for
        // each item.
        mAdapter.register(InquiryBean::class.java).to(InquiryItemViewBinder(),InquiryItemCallbackBinder(ItemClickCallback(this))).withKClassLinker(InquiryItemLinker)

        mRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            mRecycler.addItemDecoration(CommonLinearLayoutItemDecoration(0, 0, 0, 0, R.dimen.db_0098))

        mRecycler.adapter = mAdapter

        // The first load starts last, once the observers and adapter exist; true is passed as
        // isHideOther.
        mViewModel.loadInquiries(true)
    }

}
