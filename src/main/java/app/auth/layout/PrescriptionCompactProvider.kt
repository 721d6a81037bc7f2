/*
 * Binds the same patient fields and first-id routing as the full prescription card, but uses a
 * compact layout. Its route passes only the prescription id, with no "EXTRA_PRESCRIPTION_FROM"
 * extra.
 */
package app.auth.layout

import com.calriria.doctor.R
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.setThrottleClick
import app.util4.CommonUtils
import app.util4.DoctorRouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage

class PrescriptionCompactProvider : ChatMessageProvider() {

    /**
     * Differs from the full card's 7, so the two providers report different view types for their
     * different layouts.
     */
    override val itemViewType: Int get() = 8
    override val layoutId: Int get() = R.layout.item_chat_prescription_compact

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        helper.setText(R.id.tv_name, message.getStringAttribute("real_name", ""))
            .setText(R.id.tv_sex, CommonUtils.getSexLabel(message.getStringAttribute("sex", "0").toInt()))
            .setText(R.id.tv_age, message.getStringAttribute("age", ""))
            .setText(R.id.tv_chief_complaint, message.getStringAttribute("chief_complaint", ""))
            .setText(R.id.tv_diagnosis, message.getStringAttribute("diagnosis", ""))
        // As in the full card, "12,34" opens "12", and an absent "pre_id" opens an empty id.
        val idStr = message.getStringAttribute("pre_id", "")
        // only the first id of a comma-separated list is opened
        val preId = idStr.split(",")[0]
        helper.itemView.findViewById<ConstraintLayout>(R.id.cl_prescription)?.apply {
            setThrottleClick {
                DoctorRouter.route(context, "alreadyRecipelDetail",
                    "EXTRA_PRESCRIPTION_ID" to preId)
            }
        }
    }
}
