/*
 * Handles a click on a ConstraintLayout by recording tracking event YSAPPA000071 with no extra
 * data and calling openAfterQuaveNia. The layout argument is unused.
 */
package prescription.suggest

import androidx.constraintlayout.widget.ConstraintLayout
import app.util4.EventReporter
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class OnLayoutClick(private val act: PrescriptionSuggestActivity) : Function1<ConstraintLayout, Unit> {
    override fun invoke(layout: ConstraintLayout) {
        // The tracking event is recorded before openAfterQuaveNia runs.
        EventReporter.EventTracker.trackEvent("YSAPPA000071", null)
        act.openAfterQuaveNia()
    }
}
