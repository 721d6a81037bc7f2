/*
 * Holds the two streams the withdraw screen observes: withdrawLiveData feeds WithdrawObserver and
 * emptyLiveData feeds WithdrawSuccessObserver.
 */
package com.calriria.doctor.ui.my.account.withdraw

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Withdraw

class WithdrawViewModel : AbsViewModel() {

    val withdrawLiveData = MutableLiveData<Withdraw>()

    val emptyLiveData = MutableLiveData<Empty>()

}
