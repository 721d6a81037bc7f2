/*
 * Binds a Diagnosis into the bind_text row. It shows disease_name in tvContent, and a click hands
 * that name to the listener given at construction.
 */
package app.ui.medicine

import androidx.recyclerview.widget.RecyclerView
import app.util.setThrottleClick
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.bind_text.view.*

class DiagnosisBinder(
    private val listener: (String) -> Unit,
) : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int = R.layout.bind_text

    override fun onBindViewHolder(holder: Holder, any: Any) {
        holder as Holder
        // Items are typed Any, so this cast throws ClassCastException if the adapter is given
        // anything other than a Diagnosis.
        val data = any as Diagnosis
        holder.item.run {
            tvContent.text = data.disease_name
            tvContent.setThrottleClick {
                // Only disease_name is passed on, so entries with equal names look the same to the
                // listener.
                listener.invoke(data.disease_name)
            }
        }
    }
}
