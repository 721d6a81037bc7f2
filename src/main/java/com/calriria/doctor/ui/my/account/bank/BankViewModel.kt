/*
 * Holds the LiveData the bank screen observes: card info, the bank name list, and Empty results
 * for the code/bind, unbind and withdraw steps.
 */
package com.calriria.doctor.ui.my.account.bank

import androidx.lifecycle.MutableLiveData
import app.bank.request.SubmitBankAccountJob
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Bank
import com.calriria.doctor.data.BankName
import com.calriria.doctor.data.Empty

class BankViewModel : AbsViewModel() {
    val sendCodeResult = MutableLiveData<Empty>()
    val bankInfoSource = MutableLiveData<Bank>()
    /**
     * This is the same object as bankInfoSource, not a copy, so values set on either reach
     * observers of both.
     */
    val bankInfoLive = bankInfoSource
    val unbindResult = MutableLiveData<Empty>()
    val withdrawResult = MutableLiveData<Empty>()
    val bankNameList = MutableLiveData<BankName>()

    /** Binds the card; a success reaches sendCodeResult, whose observer closes the screen. */
    fun addBankAccount(accountName: String, bankAccount: String, bankName: String, bankCode: String) {
        // Passes only a success callback, which posts the Empty result to sendCodeResult. A new
        // SubmitBankAccountJob is created and invoked on every launch.
        launchOnlySuccess({ SubmitBankAccountJob(accountName, bankAccount, bankName, bankCode)() }, {
            sendCodeResult.value = it
        })
    }
}
