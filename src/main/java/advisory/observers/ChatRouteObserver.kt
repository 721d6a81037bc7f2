/*
 * Reacts to a received chat group by copying its consult fields onto the ended-consult fragment
 * and then routing to one of two screens.
 */
package advisory.observers

import androidx.lifecycle.Observer
import app.util4.DoctorRouter
import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.ui.main.advisory.child.EndFragment

class ChatRouteObserver(private val fragment: EndFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val item = value as ChatGroup
        // A consult_id of "0" keeps the fragment's earlier page, ids and group id, and a null
        // group_id becomes an empty lastId.
        if (item.consult_id != "0") {
            fragment.page = item.consult_types
            fragment.oldVideoConsultId = item.consult_id
            fragment.lastId = item.group_id ?: ""
        }
        // Page 2 with no group id goes to "videoConsultDetail"; every other case opens
        // "inquiryChat" with oldConsultId.
        if (fragment.page == 2 && fragment.lastId.isNullOrEmpty()) {
            DoctorRouter.route(
                fragment.requireContext(),
                "videoConsultDetail",
                "EXTRA_CONSULT_ID" to fragment.oldVideoConsultId
            )
        } else {
            DoctorRouter.route(
                fragment.requireContext(),
                "inquiryChat",
                "EXTRA_CHAT_OBJECT" to 0,
                "EXTRA_CHAT_CONSULT_ID" to fragment.oldConsultId,
            )
        }
    }
}
