/*
 * Opens a bottom category list from the activity's typeList when clicked; the chosen category's id
 * and name are written back to the activity.
 */
package app.quickreply2

import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.QuickReplyTypeBean
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddActivity
import com.calriria.doctor.view.popup.CommonBottomListPopup

class QuickReplyTypePickerClickListener(private val activity: QuickReplyAddActivity) :
    Function1<ConstraintLayout, Unit> {
    override fun invoke(layout: ConstraintLayout) {
        // The current choice is passed as a bean holding only replyTypeId with an empty name.
        CommonBottomListPopup.newInstance(
            activity,
            "请选择分类",
            QuickReplyTypeBean(activity.replyTypeId, ""),
            activity.typeList,
            false
        ) {
            activity.replyTypeId = it.type_id
            activity.findViewById<TextView>(R.id.tvQuickReplyType).text = it.type_name
        }.show()
    }
}
