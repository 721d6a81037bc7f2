/*
 * Opens DrugPriceDetailActivity with the draft prescription's items under the EXTRA_SELECT_DRUG
 * extra.
 */
package app.prescription.ui

import android.widget.TextView
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.price.DrugPriceDetailActivity

class DrugPriceLambda(private val fragment: PrescriptionSuggestFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        val createdIntent = newIntentWithArg(
            *arrayOf(
                "EXTRA_SELECT_DRUG" to fragment.draftPrescription.items,
            )
        )
        // The intent is built without a target and gets its class here. requireContext throws
        // IllegalStateException when the fragment is not attached.
        createdIntent.setClass(fragment.requireContext(), DrugPriceDetailActivity::class.java)
        fragment.activity?.startActivity(createdIntent)
    }
}
