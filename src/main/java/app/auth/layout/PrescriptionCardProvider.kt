/*
 * Renders a prescription summary card from patient attributes on the message: name, sex label,
 * age, chief complaint and diagnosis. Clicking the card routes to "alreadyRecipelDetail" with the
 * first prescription id and a source value of 2.
 */
package app.auth.layout

import com.calriria.doctor.R
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.setThrottleClick
import app.util4.CommonUtils
import app.util4.DoctorRouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage

class PrescriptionCardProvider : ChatMessageProvider() {

    override val itemViewType: Int get() = 7
    override val layoutId: Int get() = R.layout.item_chat_prescription

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        // Sex is stored as a string and converted to Int before CommonUtils.getSexLabel is called;
        // a missing value defaults to "0".
        helper.setText(R.id.tv_name, message.getStringAttribute("real_name", ""))
            .setText(R.id.tv_sex, CommonUtils.getSexLabel(message.getStringAttribute("sex", "0").toInt()))
            .setText(R.id.tv_age, message.getStringAttribute("age", ""))
            .setText(R.id.tv_chief_complaint, message.getStringAttribute("chief_complaint", ""))
            .setText(R.id.tv_diagnosis, message.getStringAttribute("diagnosis", ""))
        // For example, "12,34" yields "12". A missing or empty "pre_id" yields an empty id,
        // because splitting "" gives one empty element.
        val idStr = message.getStringAttribute("pre_id", "")
        // only the first id of a comma-separated list is opened
        val preId = idStr.split(",")[0]
        helper.itemView.findViewById<ConstraintLayout>(R.id.cl_prescription)?.apply {
            setThrottleClick {
                DoctorRouter.route(context, "alreadyRecipelDetail",
                    "EXTRA_PRESCRIPTION_ID" to preId,
                    "EXTRA_PRESCRIPTION_FROM" to 2)
            }
        }
    }
}
