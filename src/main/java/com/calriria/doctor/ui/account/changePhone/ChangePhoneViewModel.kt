package com.calriria.doctor.ui.account.changePhone

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.CommonRepository
import app.util4.InputValidator

class ChangePhoneViewModel : AbsViewModel() {
    val changePhoneResult = MutableLiveData<Empty>()

    val bindPhoneResult = MutableLiveData<Empty>()

    val sendCodeState = MutableLiveData<Empty>()

    val submitState = MutableLiveData<Empty>()

    fun requestVerifyCode(phone: String, type: Int) {
        // An invalid number returns here without sending a request, showing a toast or posting a
        // result.
        if (!InputValidator.checkPhone(phone)) return
        launchOnlySuccess(block = {
            CommonRepository.getInstance().sendSmsCode(phone, type)
        }, success = {
            when (type) {
                // The type picks which result is posted: 3 and 5 each have their own LiveData, and
                // any other type posts nothing.
                3 -> {
                    changePhoneResult.value = it
                }
                5 -> {
                    bindPhoneResult.value = it
                }
            }
        }, error = {
            showToast(it.message)
        }, complete = {
            hideLoading()
        }, showLoading = true, false)
    }
}
