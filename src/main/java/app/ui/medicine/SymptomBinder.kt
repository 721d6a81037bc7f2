/*
 * Binds a ClinicalSymptomList.Bean into the bind_text row, showing symptom_name in tvContent. A
 * click gives that name to the listener, so symptoms with equal names look the same to it.
 */
package app.ui.medicine

import androidx.recyclerview.widget.RecyclerView
import app.util.setThrottleClick
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.ClinicalSymptomList
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.bind_text.view.*

class SymptomBinder(
    private val listener: (String) -> Unit,
) : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int = R.layout.bind_text

    override fun onBindViewHolder(holder: Holder, any: Any) {
        holder as Holder
        // Items are typed Any, so anything other than a Bean throws ClassCastException here.
        val data = any as ClinicalSymptomList.Bean
        val holderItem = holder.item
        holderItem.tvContent.text = data.symptom_name
        holderItem.tvContent.setThrottleClick {
            listener.invoke(data.symptom_name)
        }
    }
}
