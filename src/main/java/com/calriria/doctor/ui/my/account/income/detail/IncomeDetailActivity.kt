/*
 * Shows one detail record and picks the request path from the EXTRA_IS_ADVANCE flag. Each path
 * passes launchOnlySuccess a fetch coroutine, a success handler and an error handler, all built
 * around mViewModel. The screen observes detailLiveData before either request starts.
 */
package com.calriria.doctor.ui.my.account.income.detail

import com.calriria.doctor.R

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout

class IncomeDetailActivity : PageActivity() {
    @Keep
    @BindViewModel(model = IncomeDetailViewModel::class)
    lateinit var mViewModel: IncomeDetailViewModel

    /**
     * A missing extra defaults to false, so that intent goes down the income path.
     */
    private val isAdvanceLazy by lazy { intent.getBooleanExtra("EXTRA_IS_ADVANCE", false) }

    override fun initView(savedInstanceState: Bundle?) {
        // Both branches need this id and unwrap it with !!.
        val saItemId = intent.getStringExtra("EXTRA_SA_ITEM_ID")
        // Registered before the request is launched, so the result's arrival is observed.
        mViewModel.detailLiveData.observe(this, IncomeDetailObserver(this))
        if (!isAdvanceLazy) {
            // A missing id becomes an empty string, and a missing type becomes 0.
            val saId = intent.getStringExtra("EXTRA_SA_ID") ?: ""
            val saType = intent.getIntExtra("EXTRA_SA_TYPE", 0)
            mViewModel.launchOnlySuccess(
                IncomeDetailFetchCoroutine(saItemId!!, saId, saType, null),
                IncomeDetailSuccessHandler(mViewModel),
                IncomeDetailErrorHandler(mViewModel, null)
            )
        } else {
            mViewModel.launchOnlySuccess(
                AdvanceDetailFetchCoroutine(saItemId!!, null),
                AdvanceDetailSuccessHandler(mViewModel),
                AdvanceDetailErrorHandler(mViewModel, null)
            )
        }
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "明细详情")
    }


    override fun getLayoutId(): Int = R.layout.activity_income_detail

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
