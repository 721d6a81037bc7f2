/*
 * Handles a click on the first share-type tab by switching the fragment to the new share type and
 * reloading its UI; the clicked view is not used.
 */
package app.prescription.ui

import android.widget.TextView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class FirstTabClickAction(private val fragment: PrescriptionSuggestFragment) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        fragment.switchShareType(isNewShareType = true, shouldReloadUi = true)
    }
}
