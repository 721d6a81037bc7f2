/*
 * Shows one inquiry's details as a list of questions. onInitData reads the inquiry ID from the
 * intent and sets up the RecyclerView with spacing and a MultiTypeAdapter that renders
 * QuestionBean items. It then observes the detail data and the REFRESH_INQUIRY_LIST event, wires
 * the back, top-action and WeChat-share clicks, and last requests the detail with the loading
 * indicator shown.
 */
package com.calriria.doctor.ui.inquiry.detail

import android.os.Bundle
import androidx.annotation.Keep
import app.inquiry2.QuestionItemBinder
import com.elrivia.code.annotation.BindViewModel
import com.luck.picture.lib.camera.view.FinishOrOpenClickListener
import com.luck.picture.lib.camera.view.OpenOrToggleClickListener
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.data.QuestionBean
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import inquirydetail.InquiryDetailRefreshObserver
import inquiry.detail.InquiryInfoObserver
import inquiry.detail.InquiryShareDialogLambda
import kotlinx.android.synthetic.main.activity_inquiry_detail.*
import me.drakeet.multitype.MultiTypeAdapter
import app.util4.WxShareUtils
import app.chat.EventBus as EventChannels
import app.chat.ViewClickBinder

class InquiryDetailActivity : PageActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_inquiry_detail
    }

    @Keep
    @BindViewModel(model = InquireDetailViewModel::class)
    lateinit var mViewModel: InquireDetailViewModel

    var inquiryId = -1
    /**
     * Nothing here assigns it, so reading it before other code sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInquiry: InquiryBean

    /**
     * Created on first access, which is the register call in onInitData.
     */
    val adapter by lazy { MultiTypeAdapter() }
    val wxShareUtils by lazy { WxShareUtils(this) }

    override fun onInitData(savedInstanceState: Bundle?) {
        // With no extras bundle at all the ID stays -1, but if extras exist without this key,
        // getInt returns 0 instead.
        inquiryId = intent.extras?.getInt("EXTRA_INQUIRY_ID") ?: -1
        //注册Item
        adapter.register(QuestionBean::class.java, QuestionItemBinder(null))

        mRecycler.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                itemSpacing = 2131165809,
                topEdge = 2131165813
            )
        )

        mRecycler.adapter = adapter

        //注册ViewModel-观察者关系
        //详情数据回调
        mViewModel.inquiryInfoLiveData.observe(this, InquiryInfoObserver(this))
        //刷新问诊列表事件
        EventChannels.channel("REFRESH_INQUIRY_LIST").observe(this, InquiryDetailRefreshObserver(this))

        //页面点击事件
        topBack.setOnClickListener(FinishOrOpenClickListener(this, 5))
        topAction.setOnClickListener(OpenOrToggleClickListener(this, 4))
        ViewClickBinder.bindClick(tvShareWx, InquiryShareDialogLambda(this))

        // The request goes out even when inquiryId is still -1 or 0.
        mViewModel.loadDetail(inquiryId, true)
    }
}
