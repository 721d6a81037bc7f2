/*
 * Binds the patient-information card (provider_info, view type 4). The message's string attributes
 * fill the name, gender, age, description, history and allergy fields. Tapping the card routes to
 * illnessDetail with the consult_id carried by the message.
 */
package app.auth.layout

import com.calriria.doctor.R
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.ui.advisory.chat.adapter.ChatAdapter
import app.util.setThrottleClick
import app.util4.CommonUtils
import app.util4.DoctorRouter

class PatientInfoProvider : ChatMessageProvider() {
  override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
    // Each missing attribute falls back to an empty string, so every bind overwrites all fields
    // and a recycled view shows no stale value.
    val realName = message.getStringAttribute("real_name", "")
    // A missing "sex" defaults to "0". A non-numeric value is read as 0.
    val gender = message.getStringAttribute("sex", "0").toIntOrNull() ?: 0
    val age = message.getStringAttribute("age", "")
    val illness = message.getStringAttribute("desc", "")
    val disease = message.getStringAttribute("history_name", "")
    val allergy = message.getStringAttribute("allergen_name", "")
    val consultId = message.getStringAttribute("consult_id", "")

    helper
      .setText(R.id.tv_name, realName)
      .setText(R.id.tv_gender, CommonUtils.getSexLabel(gender))
      .setText(R.id.tv_age, age)
      .setText(R.id.tv_context, illness)
      .setText(R.id.tv_Disease, disease)
      .setText(R.id.tv_allergy, allergy)
    // 绑定点击事件
    helper.itemView.findViewById<ConstraintLayout>(R.id.consult_msg_cl)
      ?.setThrottleClick {
        // consultId is fixed at bind time. The complaint-tip flag is read from the adapter's
        // userInfo at each tap and is true only for status 3, false when userInfo is null.
        DoctorRouter.route(
          context,
          "illnessDetail",
          "EXTRA_CONSULT_ID" to consultId,
          "EXTRA_IS_WAIT_CONFIRM" to false,
          "EXTRA_COMPLAIN_IS_TIP" to ((getAdapter() as ChatAdapter).userInfo?.status == 3)
        )
      }
  }

  override val layoutId: Int
    get() = R.layout.provider_info

  /**
   * Must stay distinct from the types 5 and 24 used by the sibling providers, so the adapter picks
   * this layout for the message.
   */
  override val itemViewType: Int
    get() = 4
}
