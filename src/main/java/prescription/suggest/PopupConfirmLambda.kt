/*
 * Confirm action for a centered popup: calls d() on the popup first, then has the activity
 * validate and submit.
 */
package prescription.suggest

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class PopupConfirmLambda(
    private val activity: PrescriptionSuggestActivity,
) : (CenterPopupView) -> Unit {

    override fun invoke(popup: CenterPopupView) {
        popup.d()
        activity.validateAndSubmit()
    }
}
