/*
 * Drives the two-step phone change: it sends SMS codes to the bound phone and to the new phone,
 * checks the bound phone's code, and submits the new phone. Each request goes through
 * launchOnlySuccess, and each success posts its result to one of four LiveData fields. Failures
 * show the error message as a toast. Input checks run first and return without any request when
 * they fail.
 */
package com.calriria.doctor.ui.account.changePhone

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import app.api.ApiClient
import app.config.AppSession
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.repository.AccountRepository
import com.calriria.doctor.repository.CommonRepository
import app.util4.InputValidator

class ChangePhoneViewModel : AbsViewModel() {
    val changePhoneResult = MutableLiveData<Empty>()

    val bindPhoneResult = MutableLiveData<Empty>()

    val sendCodeState = MutableLiveData<Empty>()

    val submitState = MutableLiveData<Empty>()

    /**
     * Returns without any request if the phone fails the check. The type picks the field for the
     * result: 3 posts to changePhoneResult and 5 to bindPhoneResult, while any other type sends
     * the code but posts nothing.
     */
    fun requestVerifyCode(phone: String, type: Int) {
        if (!InputValidator.checkPhone(phone)) return
        launchOnlySuccess(block = {
            CommonRepository.instance.sendSmsCode(phone, type)
        }, success = {
            when (type) {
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
        }, isShowLoading = true, isShowLoadingHideOther = false)
    }

    /** Step 1: a code to the phone now bound (msg_type 3). */
    fun sendPhoneResetSms() {
        // With no doctor, an empty string is passed, which then goes through the same phone check.
        AppSession.runWithDoctor { doctor -> requestVerifyCode(doctor?.phone ?: "", 3) }
    }

    /** Step 1: checks the code sent to the bound phone; a right code moves on to step 2. */
    fun verifyCode(smsCode: String) {
        // An empty code shows a prompt toast and stops before any request.
        if (smsCode.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        AppSession.runWithDoctor { doctor ->
            launchOnlySuccess({
                // The code is checked through loginBySms with type 3, the same type used to send
                // it; success posts to sendCodeState.
                AccountRepository.instance.loginBySms(doctor?.phone, smsCode, 3)
            }, {
                sendCodeState.value = it
            }, {
                showToast(it.message ?: "")
            }, null, true, false)
        }
    }

    /** Step 2: a code to the new phone (msg_type 5). */
    fun sendBindPhoneSms(phone: String) {
        requestVerifyCode(phone, 5)
    }

    /** Step 2: binds the new phone with its code. */
    fun bindPhone(phone: String, smsCode: String) {
        // Both the phone and the code are checked before the request, in that order.
        if (!InputValidator.checkPhone(phone)) return
        if (smsCode.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        launchOnlySuccess({
            // The new phone and its code go as a JSON body with the keys phone and sms_code;
            // success posts to submitState.
            ApiClient.service.updatePhone(convertJsonRequestBody("phone" to phone, "sms_code" to smsCode))
        }, {
            submitState.value = it
        }, {
            showToast(it.message ?: "")
        }, null, true, false)
    }
}
