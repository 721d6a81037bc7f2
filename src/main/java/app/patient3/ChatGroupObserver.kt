/*
 * Turns an emitted ChatGroup into navigation, first copying its consult id, type and group id onto
 * the fragment unless consult_id is "0". When consult_id is "0", the values already on the
 * fragment are used, such as those PatientInfoObserver stores.
 */
package app.patient3

import androidx.lifecycle.Observer
import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.ui.main.patient.PatientFragment
import app.util4.DoctorRouter

class ChatGroupObserver(private val fragment: PatientFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val chatGroup = value as ChatGroup
        if (chatGroup.consult_id != "0") {
            fragment.oldVideoConsultId = chatGroup.consult_id
            fragment.pageIndex = chatGroup.consult_types
            fragment.searchText = chatGroup.group_id
        }
        // A page index of 2 with no group id goes to video consult detail; anything else opens the
        // inquiry chat.
        if (fragment.pageIndex == 2 && fragment.searchText.isNullOrEmpty()) {
            DoctorRouter.route(fragment.requireContext(), "videoConsultDetail", "EXTRA_CONSULT_ID" to fragment.oldVideoConsultId)
        } else {
            DoctorRouter.route(fragment.requireContext(), "inquiryChat", "EXTRA_CHAT_OBJECT" to 0, "EXTRA_CHAT_CONSULT_ID" to fragment.oldConsultId)
        }
    }
}
