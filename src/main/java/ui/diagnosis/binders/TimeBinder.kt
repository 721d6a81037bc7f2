/*
 * Shows a String item as a tappable label in the bind_time row. A tap posts that String on the
 * EventBus under KEY_TIME_ITEM_CLICK, with no listener passed in.
 */
package ui.diagnosis.binders

import androidx.recyclerview.widget.RecyclerView
import app.chat.EventBus
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.bind_time.view.*

class TimeBinder : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int = R.layout.bind_time

    override fun onBindViewHolder(holder: Holder, any: Any) {
        holder as Holder
        // Items must be Strings. Any other item throws ClassCastException here, because the
        // adapter is typed Any.
        var data = any as String
        holder.item.run {
            timeTextView.text = data
            timeTextView.setOnClickListener {
                onTimeClick(data)
            }
        }
    }

    // The editor screen (DiagnosisEditActivity) observes this key.
    private fun onTimeClick(data: String) {
        EventBus.get<String>("KEY_TIME_ITEM_CLICK").post(data)
    }
}
