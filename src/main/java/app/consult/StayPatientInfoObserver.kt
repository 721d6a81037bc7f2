/*
 * Reacts to loaded patient info. Without an existing consult it shows one of two popups based on
 * the user info; otherwise it records the consult on the activity and loads its details.
 */
package app.consult

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.main.patient.stay.StayPatientActivity

class StayPatientInfoObserver(

    private val activity: StayPatientActivity) : Observer<Any> {

    override fun onChanged(o: Any) {

        val patientInfo = o as PatientInfo
        activity.patientInfo = patientInfo.info

        val infoBean = patientInfo.info
        val consultInfo = infoBean.consult_info
        if (consultInfo.consult_id.isNullOrEmpty()) {
            // An is_con_name of 1 uses enterPopup with a title and text, 0 uses noChatPopup, and
            // any other value shows nothing.
            if (infoBean.user_info.is_con_name == 1) {

                activity.enterPopup.s()
                activity.enterPopup.setTitle(infoBean.user_info.tip_title)
                activity.enterPopup.setContent(infoBean.user_info.tip_desc)
            } else if (infoBean.user_info.is_con_name == 0) {

                activity.noChatPopup.s()
                activity.noChatPopup.setContent(infoBean.user_info.tip_desc)
            }
        } else {
            // The same id goes to both consult id fields, which ChatGroupObserver uses for its
            // chat and video routes.
            activity.oldConsultId = infoBean.consult_info.consult_id
            activity.oldVideoConsultId = infoBean.consult_info.consult_id
            activity.pageIndex = infoBean.consult_info.consult_types
            activity.keyword = infoBean.consult_info.group_id
            activity.viewModel_detail.loadConsult(infoBean.consult_info.consult_id)
        }
    }
}
