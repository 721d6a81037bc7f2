/*
 * Holds the state of the phone-consult page. ChatRepository.getInstance() is fetched lazily and
 * only on first access. There are two pairs of LiveData fields. In each pair the writer uses the
 * mutable field and observers use the read-only view: one pair carries consult info, the other
 * carries call-ended events.
 */
package com.calriria.doctor.ui.advisory.chat.phone

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PhoneConsultInfo
import com.calriria.doctor.repository.ChatRepository

@StabilityInferred(parameters = 0)
class CallPhoneViewModel : AbsViewModel() {
    val chatRepository: ChatRepository by lazy { ChatRepository.getInstance() }
    val consultInfoLiveData = MutableLiveData<PhoneConsultInfo>()
    val consultInfo: LiveData<PhoneConsultInfo> get() = consultInfoLiveData
    /**
     * Has the Empty type, so observers react only to the fact that an event arrived, not to its
     * contents.
     */
    val callEndedLiveData = MutableLiveData<Empty>()
    val callEnded: LiveData<Empty> get() = callEndedLiveData

    /** The usual failure handling of this page: the server's message as a toast. */
    fun defaultErrorBlock(e: ResourceException) {
        e.message?.let { showToast(it) }
    }
}
