/*
 * Fetches the account and settlement records on the IO dispatcher and publishes them together as
 * one AccountData through accountLiveData. loadAccount passes handleException a work block, an
 * error block that shows the error state and toasts the exception message, and a block that hides
 * loading.
 */
package com.calriria.doctor.ui.my.account

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Account
import com.calriria.doctor.data.AccountData
import com.calriria.doctor.data.Settle
import com.calriria.doctor.repository.IncomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountViewModel : AbsViewModel() {

    val accountLiveData = MutableLiveData<AccountData>()

    fun loadAccount(isShowLoading: Boolean) {
        launchUI {
            // With false no loading state is shown, though the last block still calls hideLoading.
            if (isShowLoading) showLoading(true)
            handleException(
                {
                    withContext(Dispatchers.IO) {
                        // Both requests run once with their results ignored before the checked calls
                        IncomeRepository.getInstance().getAccount()
                        IncomeRepository.getInstance().getSettle()
                        // postValue is needed here because this runs on an IO thread, where
                        // LiveData's setValue is not allowed.
                        accountLiveData.postValue(
                            AccountData(
                                checkSuccess(IncomeRepository.getInstance().getAccount()).info,
                                settle = checkSuccess(IncomeRepository.getInstance().getSettle())
                            )
                        )
                    }
                    showContent()
                }, {
                    showError()
                    showToast(it.message)
                }, {
                    hideLoading()
                }
            )
        }
    }

}
