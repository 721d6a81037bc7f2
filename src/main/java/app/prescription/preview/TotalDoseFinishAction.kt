/*
 * Closes the preview, then posts an empty payload on the KEY_SHOW_TOTAL_DOSEPUP bus channel.
 */
package app.prescription.preview

import app.chat.EventBus
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity

class TotalDoseFinishAction(private val activity: PrescriptionPreviewActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
        EventBus.get("KEY_SHOW_TOTAL_DOSEPUP").post("")
    }
}
