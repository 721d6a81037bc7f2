/*
 * Flips isPrescriptionSaved on each tap and recomputes the price detail with afterConsult, so two
 * taps restore the flag.
 */
package prescription.suggest

import android.widget.FrameLayout
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class ToggleFlagLambda(private val act: PrescriptionSuggestActivity) : Function1<FrameLayout, Unit> {
    override fun invoke(layout: FrameLayout) {
        act.isPrescriptionSaved = !act.isPrescriptionSaved
        act.updatePriceDetail(act.afterConsult)
    }
}
