/*
 * Shows a paged list of user guide cards. A binder adapter renders UserGuides.UserGuide items, and
 * onInitData hands item clicks, refresh/load-more and guidesLiveData updates to helper objects
 * that each receive this activity. It then requests page 1 with the loading indicator shown. The
 * public page field starts at 1.
 */
package com.calriria.doctor.ui.home.library.guide

import android.os.Bundle
import androidx.annotation.Keep
import app.userguide.UserGuideItemClickListener
import app.userguide.UserGuideObserver
import app.userguide.UserGuideRefreshListener
import app.userguide.binder.UserGuideCardBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.UserGuides
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import kotlinx.android.synthetic.main.activity_user_guide.*

/**
app使用指导
 */
class UserGuideActivity: PageActivity() {

    @BindViewModel(model = UserGuideViewModel::class)
    @Keep
    lateinit var viewModel: UserGuideViewModel

    var page = 1
    val adapter = BaseBinderAdapter()

    init {
        // The binder is registered at construction, so it is in place before onInitData attaches
        // the adapter to rv.
        adapter.addItemBinder(UserGuides.UserGuide::class.java, UserGuideCardBinder(), null)
    }

    override fun onInitData(bundle: Bundle?) {
        adapter.setOnItemClickListener(UserGuideItemClickListener(this))
        rv.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                topEdge = com.elrivia.code.R.dimen.dp_20,
            ))
        rv.adapter = adapter
        refreshLayout.setOnRefreshLoadMoreListener(UserGuideRefreshListener(this))
        viewModel.guidesLiveData.observe(this, UserGuideObserver(this))
        // Page 1 is set again right before the first request, so the initial load always asks for
        // the first page.
        page = 1
        // Passing true shows the loading indicator during this first request.
        viewModel.loadGuides(page, true)

    }

    override fun getLayoutId(): Int = R.layout.activity_user_guide

    override fun createTitleLayout(): TitleLayout? {
        return CommonTitleLayout(this, "app使用指导")
    }
}
