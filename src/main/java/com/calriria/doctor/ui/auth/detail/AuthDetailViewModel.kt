/*
 * Holds the authentication info that the detail screen observes through LiveData.
 */
package com.calriria.doctor.ui.auth.detail

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.AuthRsp

class AuthDetailViewModel : AbsViewModel() {
    val authInfoLiveData = MutableLiveData<AuthRsp.AuthInfo>()
}
