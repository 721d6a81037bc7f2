/*
 * Handles a ConstraintLayout click by routing to "patientTagChange". It passes the activity's
 * patient id and the label_list of the given Info as extras.
 */
package patient.detail

import androidx.constraintlayout.widget.ConstraintLayout
import app.util4.DoctorRouter
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

/**
 * 打开患者标签修改界面
 */
internal class TagChangeNavigator(
  private val activity: PatientDetailActivity,
  private val info: PatientInfo.Info
) : (ConstraintLayout) -> Unit {
  /**
   * label_list is read when the click happens, from the Info object given at construction.
   */
  override fun invoke(layout: ConstraintLayout) {
    DoctorRouter.navigate(
      activity, "patientTagChange",
      arrayOf(
        "EXTRA_PATIENT_ID" to activity.patientId,
        "EXTRA_LABEL_LIST" to info.label_list
      ),
      false
    )
  }
}
