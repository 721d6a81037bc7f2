/*
 * Binds each drug row of the sort list and wires its drag handle to the drag listener given at
 * construction, which starts the reordering.
 */
package drug.sort

import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.trimTrailingZeros
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.widget.adapter.Holder

class DrugSortAdapter(private val dragListener: (Holder) -> Unit) : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId(): Int =
            R.layout.item_drug_sort

    /**
     * Every bean must be a Drug.DrugBean or the cast throws; the level passes through
     * trimTrailingZeros and gets a g suffix.
     */
    override fun onBindViewHolder(viewHolder: Holder, bean: Any) {
        val holder = viewHolder as Holder
        val drugBean = bean as Drug.DrugBean
        holder.containerView.findViewById<TextView>(R.id.tvDrugName).text = drugBean.generic_name
        holder.containerView.findViewById<TextView>(R.id.tvDrugLevel).text =
            "${trimTrailingZeros(drugBean.item_use_level)}g"
        // Only ACTION_DOWN calls the listener, so the drag begins at first touch; returning true
        // consumes every event on the handle.
        holder.containerView.findViewById<ImageView>(R.id.ivDragImg).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dragListener(holder)
            }
            true
        }
    }
}
