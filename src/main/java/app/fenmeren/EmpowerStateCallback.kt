/*
 * Mirrors the doctor's empower flag. A non-null doctor with non-zero empower sets hasDoseListener
 * and shows the standard layout, while null or zero clears both. The save callbacks read
 * hasDoseListener to skip the standard-name popup.
 */
package app.fenmeren

import android.widget.LinearLayout
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class EmpowerStateCallback(
    private val activity: FenmeRenActivity
) : (Doctor?) -> Unit {
    override fun invoke(doctor: Doctor?) {
        when {
            doctor != null && doctor.empower != 0 -> {
                activity.hasDoseListener = true
                (activity.findCachedViewById(R.id.layoutStandard) as LinearLayout).setVisible(true)
            }
            else -> {
                activity.hasDoseListener = false
                (activity.findCachedViewById(R.id.layoutStandard) as LinearLayout).setVisible(false)
            }
        }
    }
}
