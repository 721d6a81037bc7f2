/*
 * Forwards every emitted result to handleSubmitResult. The first element of the pair is ignored,
 * and a null second element throws a NullPointerException through the !! operator.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

internal class PrescriptionResultObserver2(private val activity: PrescriptionSuggestActivity) : Observer<Pair<Any?, PrescriptionResult?>> {
    override fun onChanged(pair: Pair<Any?, PrescriptionResult?>) {
        activity.handleSubmitResult(pair.second!!)
    }
}
