/*
 * Posts an empty payload on the MODIFY_DRUG bus channel, then closes the preview activity.
 */
package app.prescription.preview

import app.chat.EventBus
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity

class ModifyDrugAction(private val activity: PrescriptionPreviewActivity) : Function0<Unit> {
    override fun invoke() {
        EventBus.get("MODIFY_DRUG").post("")
        activity.finish()
    }
}
