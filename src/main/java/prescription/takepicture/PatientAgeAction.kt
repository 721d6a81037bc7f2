package prescription.takepicture

import android.widget.EditText
import com.blankj.utilcode.util.n_2
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

internal class PatientAgeAction(
    private val activity: PrescriptionTakePictureActivity,
) : Function1<EditText, Unit> {
    override fun invoke(p1: EditText) {
        val view = activity.findViewById<EditText>(R.id.etPatientAge)
        // n_2.c is given the tapped view. The keyboard below always targets etPatientAge.
        n_2.c(p1)
        // ageInputMode decides between the keyboard and agePopup.
        if (activity.ageInputMode) activity.showKeyboard(view) else activity.agePopup.s()
    }
}
