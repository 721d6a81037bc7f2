/*
 * Holds state for password recovery: three LiveData results with empty payloads, the phone number
 * and the safe flag that the activity sets from its intent.
 */
package com.calriria.doctor.ui.account.forget

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty

class ForgetPasswordViewModel : AbsViewModel() {

    val stepOneResult = MutableLiveData<Empty>()

    val stepTwoResult = MutableLiveData<Empty>()

    val resetResult = MutableLiveData<Empty>()

    var phoneNumber = ""

    var isSafe = false

}
