/*
 * Binds questionnaire card rows whose ext type is "3". It shows the inquiry sheet name and hands
 * taps on the card to SwitchClickListener, while the base class handles the time label.
 */
package app.chat.message

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.listener.SwitchClickListener
import java.util.Objects
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder

class QuestionCardItem : BaseChatMessageItem(false) {

    @SuppressLint("SetTextI18n")
    override fun bindContent(holder: Holder, data: HistoryMessage.Message) {
        // Binds only ext type "3" messages that pass Objects.nonNull. Others keep the recycled row's
        // previous text.
        if (!Objects.nonNull(data) || data.ext == null || data.ext?.type != "3") {
            return
        }
        holder.containerView.findViewById<TextView>(R.id.chatQuestionName).text = data.ext?.inquiry_sheet_name
        // Replaced on every bind, so the listener always carries this row's message.
        holder.containerView.findViewById<ConstraintLayout>(R.id.chatQuestionLayouts).setOnClickListener(
            SwitchClickListener(data, 2)
        )
    }

    override fun getLayoutResId(): Int =
            R.layout.item_quest_card

}
