package com.calriria.doctor.ui.account.changePwd

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty

/**
 * Carries no data. An emitted Empty only tells PasswordChangeObserver that the change finished.
 */
class ChangePasswordViewModel : AbsViewModel() {

    val changeResult = MutableLiveData<Empty>()
}
