/*
 * Holds the three LiveData results the assistant login screen observes: SMS sent, login with an
 * encrypted token, and direct login.
 */
package com.calriria.doctor.ui.account.login

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.User

class AssistantsLoginViewModel : AbsViewModel() {

    val smsSentResult = MutableLiveData<Empty>()

    val userLoginResult = MutableLiveData<User>()

    val directLoginResult = MutableLiveData<User>()
}
