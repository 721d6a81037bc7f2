/*
 * Holds LiveData results for the login screen and starts the password login flow. login shows
 * loading and then runs PasswordLoginFlowAction inside a UI coroutine.
 */
package com.calriria.doctor.ui.account.login

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.User

import app.login.PasswordLoginFlowAction

class LoginViewModel : AbsViewModel() {
    val emptyResult = MutableLiveData<Empty?>()
    val userResult = MutableLiveData<User>()
    val userResourceResult = MutableLiveData<Resource<User>>()

    fun login(
        phone: String = "", pwd: String = "",
        smsCode: String = "", type: Int, token: String = ""
    ) {
        showLoading(false)
        // Arguments go in a different order from the parameters: type, pwd, phone, smsCode, token.
        launchUI { PasswordLoginFlowAction(this@LoginViewModel, type, pwd, phone, smsCode, token)() }
    }

}
