/*
 * Drives the hospital tip banner on the take-picture screen from an integer tip type, and is
 * passed around as a plain function value. It reads and writes the activity's pictureSelected and
 * drugTypeIndex fields, so the activity and this listener share that state. The hospital bean's
 * doctor_tip serves as both the banner text and the dialog message.
 */
package prescription.takepicture

import com.elrivia.code.extend.setVisible
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.popup.CommonDialog1
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import kotlinx.android.synthetic.main.activity_prescription_take_picture.*
import popup.PopupConfig

class AcceptCallClickListener(
    private val activity: PrescriptionTakePictureActivity,
    private val hospitalBean: Hospital.HospitalBean
) : (Int) -> Unit {

    // 1 hides the hospital tip, 2 shows it, 3 shows it and the first time also opens it in a dialog
    override fun invoke(tipType: Int) {
        // This is reset first, so every tip type except 3 leaves pictureSelected false when the
        // call ends.
        activity.pictureSelected = false
        when (tipType) {
            1 -> {
                activity.vOrderQuantityFuseFip.setVisible(false)
            }

            2 -> {
                activity.vOrderQuantityFuseFip.setVisible(true)
                activity.tvOrderQuantityFuseFip.text = hospitalBean.doctor_tip
            }

            3 -> {
                activity.vOrderQuantityFuseFip.setVisible(true)
                activity.tvOrderQuantityFuseFip.text = hospitalBean.doctor_tip
                activity.pictureSelected = true

                // The dialog opens only while drugTypeIndex is below 1. Because this method ends
                // by setting it to 1, a second call with type 3 shows no dialog unless other code
                // lowers it again.
                if (activity.drugTypeIndex < 1) {
                    val message = hospitalBean.doctor_tip
                    val popup = CommonDialog1(
                        activity,
                        "温馨提示",
                        message,
                        DismissPopupAction
                    )
                    val popupConfig = PopupConfig()
                    popup.popupInfo = popupConfig
                    popup.show()
                }
            }
        }

        // This runs for every tip type. A value other than 1 to 3 leaves the banner unchanged but
        // still clears pictureSelected and sets this index.
        activity.drugTypeIndex = 1
    }
}
