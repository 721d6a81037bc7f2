/*
 * One-shot layout listener that focuses the dosage field of the row at the given position and puts
 * the cursor after its text. It must be registered on the drug RecyclerView's view tree observer,
 * since that is where it removes itself.
 */
package app.fenmeren

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.calriria.doctor.view.edittext.NoPasteEditText

class UseLevelFocusListener(private val activity: FenmeRenActivity, private val position: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val itemView = activity.mDrugAdapter.getViewByPosition(position, R.id.container_layout)
        // The item view is null when the row is not laid out; then nothing is focused.
        itemView?.run {
            findViewById<NoPasteEditText>(R.id.et_drug_use_level).requestFocus()
            findViewById<NoPasteEditText>(R.id.et_drug_use_level).setSelection(findViewById<NoPasteEditText>(R.id.et_drug_use_level).length())
        }
        // Removal happens even when the view was null, so focusing is attempted only on the first
        // layout pass.
        activity.findViewById<RecyclerView>(R.id.drugRecycler).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
