/*
 * Shows one account log entry: initView reads the log id from the EXTRA_LOG_ID intent extra and
 * observes detailLiveData with DetailObserver. It then asks AccountRepository for the detail
 * through the view model's launchOnlySuccess, storing the result in detailLiveData or showing the
 * error message as a toast.
 */
package com.calriria.doctor.ui.my.account.log.detail

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.repository.AccountRepository
import com.calriria.doctor.ui.common.title.CommonTitleLayout

/**
 * 资金账户的流水明细详情页
 */
class AccountLogDetailActivity : PageActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Keep
    @BindViewModel(model = AccountLogDetailViewModel::class)
    lateinit var mViewModel: AccountLogDetailViewModel

    override fun getLayoutId() = R.layout.layout_account_log_detail

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "明细详情")

    override fun initView(savedInstanceState: Bundle?) {
        val extraLogId = intent.getStringExtra("EXTRA_LOG_ID")
        mViewModel.detailLiveData.observe(this, DetailObserver(this))
        // The extra is required; if the intent lacks EXTRA_LOG_ID, this throws
        // NullPointerException before any request starts.
        val logId = extraLogId!!
        mViewModel.launchOnlySuccess(
            {
                AccountRepository.instance.getAccountLogDetail(logId)
            },
            success = {
                mViewModel.detailLiveData.value = it
            },
            error = {
                mViewModel.showToast(it.message)
            }
        )
    }
}
