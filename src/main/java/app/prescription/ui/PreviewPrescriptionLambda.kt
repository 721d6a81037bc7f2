/*
 * On a button click, gathers the draft's price, diagnosis and chief-complaint fields from the
 * fragment. It then routes to previewPrescription with the draft and a set of fragment flags as
 * extras.
 */
package app.prescription.ui

import android.widget.Button
import app.util4.DoctorRouter
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import java.util.Objects

class PreviewPrescriptionLambda(val fragment: PrescriptionSuggestFragment) : (Button) -> Unit {
    override fun invoke(it: Button) {
            val view = this.fragment
        view.fillPriceFields()
        view.collectDiagnosis()
        view.collectChiefComplaint()
        // Outside edit mode, pre_id is cleared before routing, so the preview gets a draft with an
        // empty id.
        if (view.isEditMode.not()) {
            view.draftPrescription.pre_id = ""
        }
            if (view.mOpenConfig.goldJoinEdit == 0) {
                Objects.requireNonNull(view.mOpenConfig)
            }
            // EXTRA_MAX_AFTER_CONSULT_PRICE carries fromPage and EXTRA_PROPORTION carries
            // prescribeMode. EXTRA_IS_DRUG_ENOUGH is true only when isAddEnabled, isDrugShare and
            // isHealthShare are all true.
            DoctorRouter.route(
                view.requireContext(), "previewPrescription",
                "EXTRA_IS_PRESCRIPTION_COMPLETE" to view.canSend,
                "EXTRA_PRESCRIPTION_REQ" to view.draftPrescription,
                "EXTRA_MAX_AFTER_CONSULT_PRICE" to view.fromPage,
                "EXTRA_PROPORTION" to view.prescribeMode,
                "EXTRA_OPEN_CONFIG" to view.mOpenConfig,
                "EXTRA_IS_DRUG_ENOUGH" to (view.isAddEnabled && view.isDrugShare && view.isHealthShare),
                "EXTRA_IS_GRAIN_UNIT" to view.isConsultMode,
                "EXTRA_AFTER_CONSULT" to view.afterConsult,
                "EXTRA_MANY_PRESCRIPTION" to view.consultEnabled,
                "EXTRA_NEED_CHANGE_AFTER_CONSULT_PRICE" to view.isAdapterBound,
                "EXTRA_SHARE_PRESCRIPTION" to view.effectMode
            )

    }
}
