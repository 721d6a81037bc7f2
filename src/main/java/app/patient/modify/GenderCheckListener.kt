package app.patient.modify

import android.widget.RadioGroup
import com.calriria.doctor.R
import com.calriria.doctor.ui.patient.modify.PatientInfoModifyActivity

/**
 * Sets activity.sex to 1 for rbMan and 2 for rbFemale; any other id leaves it unchanged.
 */
class GenderCheckListener(private val activity: PatientInfoModifyActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbMan -> activity.sex = 1
            R.id.rbFemale -> activity.sex = 2
        }
    }
}
