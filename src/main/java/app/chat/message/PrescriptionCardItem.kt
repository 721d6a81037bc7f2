/*
 * Binds prescription card rows whose ext type is "4". It fills name, sex label, age, chief
 * complaint and diagnosis from the message's ext. A tap is handed to ActionClickListener with the
 * row view, the prescription id and 2. The base class supplies the time label and hides the
 * avatar.
 */
package app.chat.message

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.ActionClickListener
import app.util4.CommonUtils
import java.util.Objects
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder

class PrescriptionCardItem : BaseChatMessageItem(false) {

    @SuppressLint("SetTextI18n")
    override fun bindContent(holder: Holder, data: HistoryMessage.Message) {
        // Binds only ext type "4" messages that pass Objects.nonNull. Others keep the recycled row's
        // previous text and click listener.
        if (!Objects.nonNull(data) || data.ext == null || data.ext?.type != "4") {
            return
        }
        holder.containerView.findViewById<TextView>(R.id.nameView).text = data.ext?.real_name
        // sex must parse as an integer; a null value fails the !! and non-numeric text fails
        // toInt, so bind throws for such a message.
        holder.containerView.findViewById<TextView>(R.id.sexView).text = CommonUtils.getSexLabel(data.ext?.sex?.toInt()!!)
        holder.containerView.findViewById<TextView>(R.id.ageView).text = data.ext?.age
        holder.containerView.findViewById<TextView>(R.id.chiefComplaint).text = data.ext?.chief_complaint
        holder.containerView.findViewById<TextView>(R.id.diagnosis).text = data.ext?.diagnosis
        val repId = data.ext?.pre_id
        holder.containerView.findViewById<ConstraintLayout>(R.id.cl_chat_prescription_layout).setOnClickListener(
            ActionClickListener(holder.containerView, repId, 2)
        )

    }

    override fun getLayoutResId(): Int =
            R.layout.item_prescription_card

}
