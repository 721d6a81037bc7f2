package app.patient.modify

import android.widget.RadioGroup
import com.calriria.doctor.R
import com.calriria.doctor.ui.patient.modify.PatientInfoModifyActivity

/**
 * Sets activity.sex to 1 for maleRadioButton and 2 for femaleRadioButton; any other id leaves it unchanged.
 */
class GenderCheckListener(private val activity: PatientInfoModifyActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.maleRadioButton -> activity.sex = 1
            R.id.femaleRadioButton -> activity.sex = 2
        }
    }
}
