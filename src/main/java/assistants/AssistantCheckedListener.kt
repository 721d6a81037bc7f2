/*
 * Turns a toggle on one assistant row into a call to the adapter's status callback for that item.
 */
package assistants

import android.widget.CompoundButton
import com.calriria.doctor.data.Assistants
import com.calriria.doctor.ui.my.assistants.AssistantsAdapter

class AssistantCheckedListener(val adapter: AssistantsAdapter, val item: Assistants) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Checked sends status 1 and unchecked sends 0.
        adapter.statusChangeListener.invoke(item, if (isChecked) 1 else 0)
    }

}
