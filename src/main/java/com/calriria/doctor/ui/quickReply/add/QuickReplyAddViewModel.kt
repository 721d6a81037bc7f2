/*
 * Holds the screen's LiveData; typeData is the same object as typeResult, so a value set on either
 * reaches typeData's observers.
 */
package com.calriria.doctor.ui.quickReply.add

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.QuickReplyType

class QuickReplyAddViewModel : AbsViewModel() {
    val saveResult = MutableLiveData<Empty?>()
    val typeResult: MutableLiveData<QuickReplyType?> = MutableLiveData()
    val typeData: MutableLiveData<QuickReplyType?> = typeResult
}
