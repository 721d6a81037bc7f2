/*
 * Handles a draft fetched from the network. A non-zero pre_type counts as a draft. For pre_type 5
 * or 6 the code starts a background load of cached patient data, then either calls s() on the
 * confirm popup or drops the draft when every field still holds its default. For other types the
 * draft becomes the current request, keeping the current pre_type and any non-empty age. With
 * pre_type 0 it either requests prescription detail or refreshes directly.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import app.startup.AppExecutors
import app.config.AppSession
import com.calriria.doctor.data.NetPrescriptionReq
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class NetPrescriptionObserver(private val fragment: PrescriptionSuggestFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val netPrescriptionReq = t as NetPrescriptionReq
        if (netPrescriptionReq.info.pre_type != 0) {
            fragment.prescriptionDraft = netPrescriptionReq.info
            fragment.prescriptionDraft?.let {
                fragment.hasDraft = true
                if (it.pre_type == 5 || it.pre_type == 6) {
                    AppExecutors.runInBackground(LoadCachedPatientAction(fragment))
                    val draft = fragment.prescriptionDraft!!
                    // a draft that still holds only the default values is discarded
                    if (draft.phone.isNotEmpty() || draft.user_name.isNotEmpty() || draft.sex != 0 || draft.age != "年龄" ||
                        draft.chief_complaint.isNotEmpty() || draft.diagnosis.isNotEmpty() || draft.items.isNotEmpty() || draft.oil_items.isNotEmpty() ||
                        draft.total_num != 6 || draft.use_method.isNotEmpty() || draft.taboo.isNotEmpty() || draft.doctor_advice.isNotEmpty() || draft.consulting_gold != "0"
                    ) {
                        fragment.draftConfirmPopup.value.s()
                    } else {
                        // The draft is dropped so later code sees no draft, then the cached-age
                        // handling runs.
                        fragment.hasDraft = false
                        fragment.prescriptionDraft = null
                        fragment.handleCachedAge(fragment.hasCachedAgeMethod)
                    }
                    fragment.refreshViews()
                } else {
                    // An age already entered in the current request wins over the draft's age; an
                    // empty one lets the draft's age through.
                    if (fragment.prescriptionReq.age.isNotEmpty()) {
                        it.age = fragment.prescriptionReq.age
                    }
                    it.pre_type = fragment.prescriptionReq.pre_type
                    fragment.prescriptionReq = it
                    fragment.refreshPrescription()
                }
                // Runs after both sub-branches whenever pre_type is non-zero; the flag passed is
                // true in pin or one-key order mode.
                PrescriptionSuggestFragment.refreshAfterUpdate(fragment, fragment.isPin || fragment.isOneKeyOrder, 1)
            }

        } else {
            // Detail is loaded only when the session is enabled, pre_type is 1 or 2, no
            // prescription exists yet, and neither pin nor one-key order mode is on. In that path
            // this method performs no refresh itself.
            if (AppSession.enabled &&
                (fragment.prescriptionReq.pre_type == 2 || fragment.prescriptionReq.pre_type == 1) && !fragment.hasPrescription &&
                !fragment.isPin && !fragment.isOneKeyOrder
            ) {
                fragment.getViewModel().loadPrescriptionDetail(fragment.prescriptionReq.patient_id)
            } else {
                fragment.refreshPrescription()
                PrescriptionSuggestFragment.refreshAfterUpdate(fragment, fragment.isPin || fragment.isOneKeyOrder, 1)
            }
        }

    }
}
