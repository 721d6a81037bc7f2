/*
 * Holds the detail record in detailLiveData, which IncomeDetailActivity observes once handlers
 * built around this model are launched.
 */
package com.calriria.doctor.ui.my.account.income.detail

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.SettleDetail

class IncomeDetailViewModel : AbsViewModel() {

    val detailLiveData = MutableLiveData<SettleDetail>()
}
