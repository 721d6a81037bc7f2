/*
 * Stores a selected consultation's id, consult type and group id on AdvisoryHistoryActivity, then
 * fetches its chat group without a loading indicator. A result goes to chatGroupData, which
 * ChatGroupObserver handles, and a failure's message is toasted.
 */
package app.advisory

import com.calriria.doctor.repository.AdvisoryRepository
import com.calriria.doctor.ui.patient.advisory.AdvisoryHistoryActivity

class ConsultGroupSelectedLambda(private val activity:AdvisoryHistoryActivity) : Function3<String, Int, String, Unit>{
    override fun invoke(consultId: String, consultTypes: Int, groupId: String) {
        activity.oldConsultId=consultId
        activity.oldVideoConsultId = consultId
        activity.pageSize=consultTypes
        activity.searchKeyword = groupId
        val viewModel=activity.viewModel
        val consultIdNullable:String=activity.oldConsultId
        // A failure whose message is null shows an empty toast.
        viewModel.launchOnlySuccess({ AdvisoryRepository.instance.getChatGroup(consultIdNullable)}, { viewModel.chatGroupData.setValue(it) },
            { viewModel.showToast(it.message ?: "") }, isShowLoading = false)
    }

}
