/*
 * Stores the emitted patient info on the fragment and picks the next step from its consult id.
 * Without a consult id, it shows the enter popup or the no-chat popup depending on is_con_name.
 * Otherwise, it records the consult's id, type and group id on the fragment and asks the detail
 * view model to load that consult.
 */
package app.patient3

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.main.patient.PatientFragment

class PatientInfoObserver(private val fragment: PatientFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val patientInfo = value as PatientInfo
        fragment.patientInfo = patientInfo.info
        val info = patientInfo.info
        val consultId = info.consult_info.consult_id
        if (consultId.isNullOrEmpty()) {
            // Values other than 1 and 0 show no popup at all.
            when (info.user_info.is_con_name) {
                1 -> {
                    fragment.enterPopup.show()
                    fragment.enterPopup.setTitle(info.user_info.tip_title)
                    fragment.enterPopup.setContent(info.user_info.tip_desc)
                }
                0 -> {
                    fragment.noChatPopup.show()
                    fragment.noChatPopup.setContent(info.user_info.tip_desc)
                }
            }
        } else {
            fragment.oldConsultId = consultId
            fragment.oldVideoConsultId = consultId
            fragment.pageIndex = info.consult_info.consult_types
            fragment.searchText = info.consult_info.group_id
            fragment.viewModel_detail.loadConsult(consultId)
        }
    }
}
