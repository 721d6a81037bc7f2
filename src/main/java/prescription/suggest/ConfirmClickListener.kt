/*
 * Click handler for a Button that hands the whole confirm action to the activity's
 * validateAndSubmit, ignoring the clicked button itself.
 */
package prescription.suggest

import android.widget.Button
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

internal class ConfirmClickListener(private val activity: PrescriptionSuggestActivity) : Function1<Button, Unit> {
    override fun invoke(it: Button) {
        activity.validateAndSubmit()
    }
}
