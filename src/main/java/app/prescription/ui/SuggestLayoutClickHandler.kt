/*
 * Forwards a tap on the suggestion layout to the static onSuggestLayoutClick, passing the captured
 * fragment; the tapped view is not used.
 */
package app.prescription.ui

import android.widget.LinearLayout
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class SuggestLayoutClickHandler(private val fragment: PrescriptionSuggestFragment) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        PrescriptionSuggestFragment.onSuggestLayoutClick(fragment)
    }
}
