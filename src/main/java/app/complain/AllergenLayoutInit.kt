/*
 * When invoked with a TextView, hides the more-allergen control and gives the first list a new
 * flex-box layout manager with maxLineCount set to 0. The TextView argument itself is not used.
 */
package app.complain

import android.widget.TextView
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.databinding.ActivityPatientComplainWriteBinding
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteActivity
import com.calriria.doctor.ui.widget.LinerFlexBoxLayoutManager

class AllergenLayoutInit(
    private val binding: ActivityPatientComplainWriteBinding,
    private val activity: PatientComplainWriteActivity
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        binding.tvMoreAllergen.setVisible(false)
        // A new manager is built on every call and replaces the list's current one, so any line
        // limit the old manager had is dropped.
        val layout = LinerFlexBoxLayoutManager(activity).apply { maxLineCount = 0 }
        binding.firstList.layoutManager = layout
    }
}
