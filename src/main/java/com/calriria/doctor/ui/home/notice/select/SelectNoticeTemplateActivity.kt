/*
 * Shows a list of notice templates to choose from. initPage registers NoticeTemplateBinder for
 * NoticeTcm rows in a MultiTypeAdapter backed by items, and sets up the RecyclerView. It then
 * subscribes NoticeBackObserver to the KEY_NOTICE_SELECT event channel and NoticeListObserver to
 * the view model's noticeTcmList. Last, it starts FetchNoticeTemplatesJob through
 * launchOnlySuccess on the view model.
 */
package com.calriria.doctor.ui.home.notice.select

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.EventBus
import app.notice2.FetchNoticeTemplatesJob
import app.notice2.HideLoadingHandler
import app.notice2.NoticeBackObserver
import app.notice2.NoticeErrorHandler
import app.notice2.NoticeListObserver
import app.notice2.NoticeTemplateListSetter
import app.notice2.NoticeTemplateBinder
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.NoticeTcm
import com.calriria.doctor.databinding.ActivitySelectNoticeTemplateBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import me.drakeet.multitype.MultiTypeAdapter

class SelectNoticeTemplateActivity : BaseBindingActivity<ActivitySelectNoticeTemplateBinding>() {

    @Keep
    @BindViewModel(model = SelectNoticeTemplateViewModel::class)
    lateinit var viewModel: SelectNoticeTemplateViewModel

    /**
     * The adapter is built on this very list instance, so the rows shown are whatever this list
     * holds when the adapter is notified.
     */
    val items = ArrayList<Any>()
    val adapter = MultiTypeAdapter(items)

    override fun initPage(savedInstanceState: Bundle?) {
        binding.run {
            // MultiTypeAdapter can only display types with a registered binder, so NoticeTcm is
            // registered before any rows can arrive.
            adapter.register(
                NoticeTcm::class.java,
                NoticeTemplateBinder()
            )

            // Adds 8dp above the first row, below the last row and between rows.
            recyclerView.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    topEdge = R.dimen.dp_8,
                    bottomEdge = R.dimen.dp_8,
                    itemSpacing = R.dimen.dp_8
                )
            )

            recyclerView.layoutManager = LinearLayoutManager(this@SelectNoticeTemplateActivity)
            recyclerView.adapter = adapter
        }

        // Subscribes with this activity as the owner passed to observe.
        EventBus.get("KEY_NOTICE_SELECT")
            .observe(this, NoticeBackObserver(this@SelectNoticeTemplateActivity))

        viewModel.apply {
            // NoticeTemplateListSetter is given the view model itself (this inside apply), whose
            // noticeTcmList is observed here.
            noticeTcmList.observe(this@SelectNoticeTemplateActivity, NoticeListObserver(this@SelectNoticeTemplateActivity))

            // The fetch reports results to NoticeTemplateListSetter, failures to NoticeErrorHandler and
            // loading end to HideLoadingHandler.
            launchOnlySuccess(
                { FetchNoticeTemplatesJob()() },
                NoticeTemplateListSetter(this),
                { NoticeErrorHandler(viewModel)(it) },
                { HideLoadingHandler(viewModel)() },
                true,
                false,
                isShowContent = false
            )
        }
    }

    /**
     * Title bar with a fixed page title.
     */
    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(
            this,
            "选择公告模板"
        )
    }
}
