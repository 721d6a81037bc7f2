/*
 * Shows an Edit's name in the bind_edit_title row. A tap on the container posts that Edit on the
 * EventBus under KEY_EDIT_SEARCH_ITEM_CLICK instead of calling a listener, so the binder needs no
 * constructor arguments.
 */
package ui.diagnosis.binders

import androidx.recyclerview.widget.RecyclerView
import app.chat.EventBus
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.diagnosis.binder.Edit
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.bind_edit_title.view.*

class EditTitleBinder : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int = R.layout.bind_edit_title

    override fun onBindViewHolder(holder: Holder, any: Any) {
        holder as Holder
        // Any item that is not an Edit fails this cast.
        val data = any as Edit
        holder.item.run {
            titleView.text = data.name
            container.setOnClickListener {
                onEditItemClick(data)
            }
        }
    }

    // The editor screen (DiagnosisEditActivity) observes this key.
    private fun onEditItemClick(data: Edit) {
        EventBus.get<Edit>("KEY_EDIT_SEARCH_ITEM_CLICK").post(data)
    }
}
