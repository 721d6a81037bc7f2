/*
 * Lists activity-center entries in a RecyclerView: initView() requests page 1 from the view model
 * and feeds each list it publishes into MyActivityCenterBinder. The page field decides whether a
 * delivered list replaces the adapter's rows or is appended to them.
 */
package com.calriria.doctor.ui.my.activity

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityMyActivityCenterBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.my.activity.binder.MyActivityCenterBinder
import com.calriria.doctor.ui.my.task.GalmeTiaViewModel
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

internal class MyActivityCenter : BaseBindingActivity<ActivityMyActivityCenterBinding>() {

    @BindViewModel(model = GalmeTiaViewModel::class)
    @Keep
    lateinit var viewModel: GalmeTiaViewModel

    var page: Int = 1

    val binder = MyActivityCenterBinder(itemClick = {})

    override fun showEmpty() {
        super.showEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        page = 1
        // If activityCenterList already holds a value when observe() runs below, LiveData still
        // delivers it once the activity is active.
        viewModel.loadActivityCenter(page, true)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(this@MyActivityCenter)
            recyclerView.addItemDecoration(CommonLinearLayoutItemDecoration(padding = R.dimen.dp_15))
            recyclerView.adapter = binder
            refreshLayout.v { }

            viewModel.activityCenterList.observe(this@MyActivityCenter) {
                // On page 1 setList() replaces every row, so reloading does not duplicate items;
                // any other page appends.
                if (page == 1) binder.setList(it.list) else binder.addData(it.list)
            }
        }
    }

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "活动中心")
}
