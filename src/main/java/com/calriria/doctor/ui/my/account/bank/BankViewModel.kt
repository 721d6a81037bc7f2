package com.calriria.doctor.ui.my.account.bank

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Bank
import com.calriria.doctor.data.BankName
import com.calriria.doctor.data.Empty

class BankViewModel : AbsViewModel() {
    val sendCodeResult = MutableLiveData<Empty>()
    val bankInfoSource = MutableLiveData<Bank>()
    /**
     * The same object as bankInfoSource, so values set on either reach observers of both.
     */
    val bankInfoLive = bankInfoSource
    val unbindResult = MutableLiveData<Empty>()
    val withdrawResult = MutableLiveData<Empty>()
    val bankNameList = MutableLiveData<BankName>()
}
