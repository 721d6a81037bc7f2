/*
 * Opens the prescription preview screen. It first syncs the price fields and collects the
 * diagnosis and chief complaint into the request, then clears pre_id unless in edit mode. Finally
 * it routes to "previewPrescription" with the request, the open config and a set of flags as
 * extras.
 */
package prescription.suggest

import android.widget.Button
import app.util4.DoctorRouter
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

internal class PreviewClickListener(private val activity: PrescriptionSuggestActivity) : Function1<Button, Unit> {
    override fun invoke(it: Button) {
        // These run before navigating so that the request passed as an extra carries the current
        // prices, diagnosis and complaint.
        activity.syncPriceFields()

        activity.collectDiagnosis()
        activity.collectChiefComplaint()

        // Outside edit mode the preview always receives a request with an empty pre_id.
        if (!activity.editMode) {
            //清空处方id
            activity.prescriptionReq.pre_id = ""
        }

        if (activity.mOpenConfig.goldJoinEdit == 0) {
            activity.mOpenConfig
        }

        // EXTRA_IS_DRUG_ENOUGH is true only when isAllDrugsAvailable, isAllMedicineInStock and
        // drugSelectable are all true.
        DoctorRouter.navigate(
            activity,
            "previewPrescription",
            arrayOf<Pair<String, Any?>>(
                "EXTRA_IS_PRESCRIPTION_COMPLETE" to activity.isInitialized,
                "EXTRA_PRESCRIPTION_REQ" to activity.prescriptionReq, //处方请求实体
                "EXTRA_MAX_AFTER_CONSULT_PRICE" to activity.currentStep,
                "EXTRA_PROPORTION" to activity.drugTypePid,
                "EXTRA_OPEN_CONFIG" to activity.mOpenConfig, //开关配置
                "EXTRA_IS_DRUG_ENOUGH" to (activity.isAllDrugsAvailable && activity.isAllMedicineInStock && activity.drugSelectable), //药品是否充足
                "EXTRA_IS_GRAIN_UNIT" to activity.isCheckEnabled, //是否是克单位
                "EXTRA_AFTER_CONSULT" to activity.afterConsult, //是否诊后开方
                "EXTRA_MANY_PRESCRIPTION" to activity.isDrugEdited, //是否多处方
                "EXTRA_NEED_CHANGE_AFTER_CONSULT_PRICE" to activity.assistEnabled, //是否必要修改价格
                "EXTRA_SHARE_PRESCRIPTION" to activity.isEditMode //是否是分享处方
            ),
            false
        )
    }
}
