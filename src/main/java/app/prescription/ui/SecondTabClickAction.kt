/*
 * Handles a click on the second share-type tab by switching the fragment away from the new share
 * type and reloading its UI; the clicked view is not used.
 */
package app.prescription.ui

import android.widget.TextView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class SecondTabClickAction(private val fragment: PrescriptionSuggestFragment) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        fragment.switchShareType(isNewShareType = false, shouldReloadUi = true)
    }
}
