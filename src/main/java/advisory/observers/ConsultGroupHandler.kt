/*
 * Records a tapped consult's id, type and group id on the fragment, then fetches that consult's
 * chat group with no loading indicator.
 */
package advisory.observers

import advisory.callbacks.FetchChatGroupCoroutine
import advisory.callbacks.ChatGroupReceivedCallback
import advisory.callbacks.ShowErrorToastCoroutine
import com.calriria.doctor.ui.main.advisory.child.EndFragment

class ConsultGroupHandler(private val fragment: EndFragment) : (String, Int, String) -> Unit {
    override fun invoke(id: String, consultTypes: Int, groupId: String) {
        // Both ids get the same value because ChatRouteObserver reads oldVideoConsultId for one
        // route and oldConsultId for the other.
        fragment.oldConsultId = id
        fragment.oldVideoConsultId = id
        fragment.page = consultTypes
        fragment.lastId = groupId

        fragment.viewModel.launchOnlySuccess(FetchChatGroupCoroutine(id), ChatGroupReceivedCallback(fragment.viewModel), ShowErrorToastCoroutine(fragment.viewModel), isShowLoading = false)
    }
}
