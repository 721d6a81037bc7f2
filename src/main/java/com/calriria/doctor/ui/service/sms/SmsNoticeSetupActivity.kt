/*
 * Lists SMS notice settings. initPage adds spacing and the adapter, attaches SmsNoticeObserver to
 * noticeList, then loads the notices and gives the result to SetNoticeListLambda. Toggling a row
 * calls the adapter callback. That callback sends updateNoticeStatus with the notice's key and
 * status, ignores the success result and reports errors through showNoticeErrorAlt.
 */
package com.calriria.doctor.ui.service.sms

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivitySmsNoticeSetupBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.smsnotice.IgnoreEmptyResultLambda
import app.smsnotice.loadSmsNotices
import app.smsnotice.SetNoticeListLambda
import app.smsnotice.showNoticeError
import app.smsnotice.showNoticeErrorAlt
import app.smsnotice.SmsNoticeObserver
import app.smsnotice.updateNoticeStatus

class SmsNoticeSetupActivity : BaseBindingActivity<ActivitySmsNoticeSetupBinding>() {
    @Keep
    @BindViewModel(model = SmsNoticeSetupViewModel::class)
    lateinit var mViewModel: SmsNoticeSetupViewModel
    val noticeAdapter: SmsNoticeAdapter = SmsNoticeAdapter { notice ->
        val viewModel: SmsNoticeSetupViewModel = mViewModel
        viewModel.launchOnlySuccess(
            { updateNoticeStatus(notice.noticeKey, notice.status) },
            IgnoreEmptyResultLambda,
            { viewModel.showNoticeErrorAlt(it) }
        )
    }

    override fun initPage(savedInstanceState: Bundle?) {
        binding.secondaryRecyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(2131165462, 2131165462, itemSpacing = 2131165462)
        )
        binding.secondaryRecyclerView.setAdapter(noticeAdapter)

        mViewModel.noticeList.observe(this, SmsNoticeObserver(this))
        mViewModel.launchOnlySuccess(
            { loadSmsNotices() },
            SetNoticeListLambda(mViewModel),
            { mViewModel.showNoticeError(it) }
        )
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "短信通知设置")
    }
}
