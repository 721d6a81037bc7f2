/*
 * Holds the account-deletion state: a MyRepository singleton fetched lazily on first use, and two
 * MutableLiveData holders, each also exposed under a second name that is the same object, so the
 * activity writes results through cancelDescLive and submitResultLive.
 */
package com.calriria.doctor.ui.my.setting.delete

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.CancelDesc
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.MyRepository

/**
 * 注销账号VM
 */
class DeleteAccountViewModel : AbsViewModel() {

    val repository by lazy {
        MyRepository.getInstance()
    }

    //权益说明
    val cancelDescData = MutableLiveData<CancelDesc>()
    val cancelDescLive = cancelDescData

    //提交注销
    val submitResultData = MutableLiveData<Empty>()
    val submitResultLive = submitResultData
}
