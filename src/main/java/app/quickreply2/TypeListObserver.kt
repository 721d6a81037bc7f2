package app.quickreply2

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.QuickReplyType
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddActivity

/**
 * Type mode (saving a chat message as a quick reply): the types arrive, the first one is chosen
 * and the type row opens the picker.
 */
class TypeListObserver(private val activity: QuickReplyAddActivity) : Observer<QuickReplyType?> {
    override fun onChanged(value: QuickReplyType?) {
        val types = value?.list ?: return
        activity.typeList.clear()
        activity.typeList.addAll(types)
        if (types.isNotEmpty() && types.none { it.type_id == activity.replyTypeId }) {
            activity.replyTypeId = types[0].type_id
            activity.findViewById<TextView>(R.id.tvQuickReplyType).text = types[0].type_name
        }
        val typeLayout = activity.findViewById<ConstraintLayout>(R.id.replyTypeLayout)
        typeLayout.setOnClickListener { QuickReplyTypePickerClickListener(activity)(typeLayout) }
    }
}
