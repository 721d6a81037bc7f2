/*
 * Observes symptom data: it casts each value to ClinicalSymptomList, shows the complain layout
 * only when the list has entries, and hands the adapter at most the first ten before a full
 * refresh.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.data.ClinicalSymptomList
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

internal class ComplainObserver(
    private val fragment: PrescriptionSuggestFragment
) : Observer<Any?> {

    override fun onChanged(data: Any?) {

        // A null value or any other type makes this cast throw.
        val res = data as ClinicalSymptomList
        fragment.requireView().findViewById<ShadowLayout>(R.id.complainLayout).setVisible(res.list.isNotEmpty())
        // Show at most ten symptoms
        fragment.complainAdapter().setItems(
            if (res.list.size > 10) {
                res.list.subList(0, 10)
            } else res.list
        )
        fragment.complainAdapter().notifyDataSetChanged()
    }
}
