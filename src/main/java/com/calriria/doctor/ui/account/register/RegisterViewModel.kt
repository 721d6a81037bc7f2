/*
 * Holds the registration screen's LiveData results, an optional Empty and a User, which
 * RegisterActivity observes with separate observers.
 */
package com.calriria.doctor.ui.account.register

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.User

class RegisterViewModel : AbsViewModel() {
    val emptyResult = MutableLiveData<Empty?>()
    val userResult = MutableLiveData<User>()
}
