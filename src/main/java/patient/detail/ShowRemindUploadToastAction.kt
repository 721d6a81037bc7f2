/*
 * Success callback that ignores the Empty result and only shows a fixed confirmation toast on the
 * view model.
 */
package patient.detail

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel

internal class ShowRemindUploadToastAction(private val model: PatientDetailViewModel) :
    (Empty) -> Unit {
    override fun invoke(result: Empty) {
        model.showToast("已提醒患者上传")
    }
}
