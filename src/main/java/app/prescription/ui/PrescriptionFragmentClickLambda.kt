/*
 * Click handler that ignores the TextView and asks the fragment's companion helper to show the
 * after-consult tips.
 */
package app.prescription.ui

import android.widget.TextView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class PrescriptionFragmentClickLambda(private val fragment: PrescriptionSuggestFragment) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        PrescriptionSuggestFragment.showAfterConsultTips(fragment)
    }
}
