/*
 * Routes a click to one of nine actions chosen by caseId, casting target to the type that case
 * expects before acting on it. The listener holds no state of its own. Each case reads or writes
 * fields on its target, such as the login agreement flag or the fragment's cached save popup. If
 * caseId does not match the target's runtime type, the cast throws ClassCastException at click
 * time. Any caseId outside 0..7 falls to the prescription-suggest branch.
 */
package app.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.data.Department
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity
import com.calriria.doctor.ui.common.title.SolbeTorTitleLayout
import com.calriria.doctor.ui.my.account.AccountActivity
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import app.chat.EventBus
import app.util4.DoctorRouter
import popup.PopupConfig
import app.prescription.ui.TemplateSaveListener
import app.view.CheckStateHelper

/**
 * Shared click listener: [caseId] selects the action, [target] is the object it acts on.
 */
class ActionClickListener2(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // No branch uses the clicked view; only caseId and target decide what happens.
        when (caseId) {
            7 -> {
                val it = target as PrescriptionDetailActivity
                it.openNewPrescription(true)
            }

            3 -> {
                val it = target as AccountActivity
                val info = it.accountInfo
                // Navigation happens only when account info has loaded and its income-detail URL
                // is neither null nor empty; otherwise the click does nothing.
                if (info != null) {
                    val url = info.incomeDetailUrl
                    if (!url.isNullOrEmpty()) {
                        DoctorRouter.navigate(
                            it, "incomeDetail",
                            arrayOf<Pair<String, Any?>>(
                                "EXTRA_WEB_TITLE" to "\u6536\u652f\u660e\u7ec6",
                                "EXTRA_WEB_URL" to info.incomeDetailUrl
                            ), false
                        )
                    }
                }
            }

            1 -> {
                val it = target as AuthDetailActivity
                // Reopens AuthDetailActivity from itself with EXTRA_AUTH_SUCCESS set to false;
                // newIntentWithArg builds the extras and setClass supplies the component
                // afterwards.
                val intent = newIntentWithArg("EXTRA_AUTH_SUCCESS" to false)
                intent.setClass(it, AuthDetailActivity::class.java)
                it.startActivity(intent)
            }

            2 -> {
                // The title layout's context must be an Activity for the back press; a wrapped
                // context would fail this cast.
                val it = target as SolbeTorTitleLayout
                (it.context as Activity).onBackPressed()
            }

            0 -> {
                val it = target as LoginActivity
                // The flag is flipped first so the checkbox drawn next shows the new value, e.g.
                // false becomes true and the box is set checked.
                it.isAgreeProtocol = !it.isAgreeProtocol
                val agreeProtocolBox = it.findCachedViewById(R.id.agreeProtocolBox) as ImageView
                CheckStateHelper.setChecked(agreeProtocolBox, it.isAgreeProtocol)
            }

            5 -> {
                val it = target as Department.DepartmentBean
                // Publishes the department bean itself on the DEPARTMENT_SELECT key, so
                // subscribers to that key receive the clicked item.
                EventBus.get("DEPARTMENT_SELECT").post(it)
            }

            4 -> {
                val it = target as PatientDetailActivity
                // Sends the activity's patientId under EXTRA_PATIENT_ID to the patientConsult
                // route.
                DoctorRouter.navigate(
                    it, "patientConsult",
                    arrayOf<Pair<String, Any?>>("EXTRA_PATIENT_ID" to it.patientId), false
                )
            }

            6 -> {
                val it = target as UploadImagePopup
                it.d()
                it.listener?.onDelete()
            }

            else -> {
                val it = target as PrescriptionSuggestFragment
                // The keyboard is hidden and the diagnosis text is read at click time, so the
                // popup always gets what is typed now.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(it.requireActivity())
                val disease = (it.findCachedViewById(R.id.etDiagnosis) as EditText).text.toString()
                val savePopup = it.savePopup
                // Create the save popup once, later clicks only update its diagnosis text
                if (savePopup == null) {
                    val config = PopupConfig()
                    val context = it.requireContext()
                    // TemplateSaveListener is constructed with the fragment, so the popup's save
                    // callback is tied to this fragment.
                    val popup = PrescriptionSavePopup(context, disease, TemplateSaveListener(it))
                    popup.popupInfo = config
                    it.savePopup = popup
                } else {
                    savePopup.setDisease(disease)
                }
                // Reads the field again instead of the local, so a popup created just above is
                // included.
                it.savePopup?.s()
            }

        }
    }
}
