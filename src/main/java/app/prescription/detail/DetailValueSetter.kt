/*
 * Callback that receives an Empty result and publishes it unchanged to the view model's
 * emptyResult value.
 */
package app.prescription.detail

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel

internal class DetailValueSetter(
        private val model: PrescriptionDetailViewModel
) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        model.emptyResult.value = it
    }
}
