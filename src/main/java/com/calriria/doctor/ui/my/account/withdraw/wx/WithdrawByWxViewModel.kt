/*
 * Holds the web content for the withdrawal screen, exposing contentData as a read-only view over
 * the mutable contentLiveData it keeps.
 */
package com.calriria.doctor.ui.my.account.withdraw.wx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.repository.IncomeRepository

class WithdrawByWxViewModel : AbsViewModel() {

    val repository by lazy {
        IncomeRepository.getInstance()
    }

    val contentLiveData = MutableLiveData<WebContent>()

    val contentData: LiveData<WebContent>
        get() = contentLiveData

}
