/*
 * Holds only the detail LiveData, which AccountLogDetailActivity both fills and observes.
 */
package com.calriria.doctor.ui.my.account.log.detail

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.AccountLogDetail

/**
 * 资金账户的流水明细详情页
 */
class AccountLogDetailViewModel : AbsViewModel() {

    val detailLiveData = MutableLiveData<AccountLogDetail>()

}
