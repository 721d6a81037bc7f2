/*
 * Broadcasts the clicked filter row's position, read at click time rather than bind time, on the
 * KEY_FILTER_CLICK_CLOSE event channel.
 */
package app.filter.click

import android.view.View
import app.chat.EventBus
import com.calriria.doctor.ui.widget.adapter.Holder

class FilterCloseListener(private val adapter: FilterItemBinder, private val holder: Holder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getSender("KEY_FILTER_CLICK_CLOSE").send(holder.adapterPosition)
    }
}
