/*
 * Binds patient card rows whose ext type is "2". It fills name, sex label, age and illness
 * description from the message's ext and opens details through DetailRouteClickListener with the
 * consult id. The base class handles the time label and, with false passed, hides the avatar.
 */
package app.chat.message

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.util4.CommonUtils
import java.util.Objects
import com.luck.picture.lib.DetailRouteClickListener
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder

class PatientCardItem : BaseChatMessageItem(false) {

    override fun bindContent(holder: Holder, data: HistoryMessage.Message) {
        // Binds only ext type "2" messages that pass Objects.nonNull. Anything else leaves the recycled
        // row's views as they were.
        if (!Objects.nonNull(data) || data.ext == null || data.ext?.type != "2") {
            return
        }
        holder.containerView.findViewById<TextView>(R.id.nameView).text = data.ext?.real_name
        // sex must be a numeric string: null fails the !! and other text fails toInt, and either
        // throws during bind.
        holder.containerView.findViewById<TextView>(R.id.sexView).text = CommonUtils.getSexLabel(data.ext?.sex?.toInt()!!)
        holder.containerView.findViewById<TextView>(R.id.ageView).text = data.ext?.age
        holder.containerView.findViewById<TextView>(R.id.chatPatientIllness).text = data.ext?.desc
        val consultId = data.ext?.consult_id
        holder.containerView.findViewById<ConstraintLayout>(R.id.chatPatientLayout).setOnClickListener(
            DetailRouteClickListener(holder.containerView, consultId, 1)
        )
    }

    override fun getLayoutResId(): Int =
            R.layout.item_patient_card

}
