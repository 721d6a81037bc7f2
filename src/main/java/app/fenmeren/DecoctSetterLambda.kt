/*
 * Callback that stores each received Decoct in the view model's decoct value, replacing the
 * earlier one.
 */
package app.fenmeren

import com.calriria.doctor.data.Decoct
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenViewModel

internal class DecoctSetterLambda(private val viewModel: FenmeRenViewModel) :
    (Decoct) -> Unit {
    override fun invoke(it: Decoct) {
        viewModel.decoct.value = it
    }
}
