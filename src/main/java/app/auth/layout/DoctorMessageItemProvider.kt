/*
 * Renders a chat row that shows the message's "doctor_msg" text. Tapping the message container
 * routes to "alreadyRecipelDetail", passing the message's "recipe_id" as the prescription id.
 */
package app.auth.layout

import com.calriria.doctor.R
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ViewClickBinder
import app.util4.DoctorRouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage

class DoctorMessageItemProvider : ChatMessageProvider() {
    override val itemViewType: Int get() = 19
    override val layoutId: Int get() = R.layout.item_chat_doctor_message

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        helper.setText(R.id.tv_doctor_message, message.getStringAttribute("doctor_msg", ""))
        ViewClickBinder.setOnClick(helper.itemView.findViewById<ConstraintLayout>(R.id.ll_doctor_message)) {
            // A missing "recipe_id" gives an empty id; the route is still called.
            DoctorRouter.route(context, "alreadyRecipelDetail",
                "EXTRA_PRESCRIPTION_ID" to message.getStringAttribute("recipe_id",""))
        }

    }
}
