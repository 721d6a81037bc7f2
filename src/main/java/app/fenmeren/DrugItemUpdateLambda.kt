/*
 * Replaces a changed drug in the adapter at that drug's current position. It then waits for the
 * next layout of the drug list to scroll to the placeholder row and focus it.
 */
package app.fenmeren

import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

internal class DrugItemUpdateLambda(private val activity: FenmeRenActivity) :
    (Drug.DrugBean) -> Unit {
    override fun invoke(it: Drug.DrugBean) {
        activity.mDrugAdapter.setData(activity.mDrugAdapter.getItemPosition(it), it)
        // Each call adds a new listener, and each listener removes itself after running once.
        activity.findViewById<RecyclerView>(R.id.drugRecycler).viewTreeObserver.addOnGlobalLayoutListener(
            ScrollToLastDrugListener(activity)
        )
    }
}
