/*
 * One listener serves three kinds of list item, and type selects how target and payload are cast:
 * 0 is an advisory bean with its item view, 1 is an item delegate with bottom data, and any other
 * value is an edit binder with its item view.
 */
package advisory

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.item.ItemDelegate
import app.util4.route
import bottom.BottomData
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.widget.adapter.Holder
import ui.diagnosis.binders.EditBinder

class AdvisoryItemClickListener(
    private val target: Any,
    private val payload: Any,
    private val holder: Holder,
    private val type: Int
) : View.OnClickListener {

    /**
     * This secondary constructor fixes type at 1, so delegate clicks cannot take another branch.
     */
    constructor(target: ItemDelegate<*>, holder: Holder, payload: BottomData<*>) : this(target, payload, holder, 1)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val bean = target as Advisory.Bean
                val itemView = payload as View
                // video consults without a chat group open their detail page instead of the chat
                if (bean.consultTypes == 2 && bean.groupId.isNullOrEmpty()) {
                    itemView.context.route("videoConsultDetail", "EXTRA_CONSULT_ID" to bean.consultId)
                } else {
                    val context = itemView.context
                    // The extras mark the chat as in progress for this consult, and setClass
                    // supplies the target activity after the intent is built.
                    val intent = newIntentWithArg(
                            "EXTRA_CHAT_OBJECT" to 0,
                            "EXTRA_CHAT_CONSULT_ID" to bean.consultId,
                            "EXTRA_CHAT_STATUS" to "EXTRA_CHAT_STATUS_CHATTING")
                    intent.setClass(context, ChatActivity::class.java)
                    context.startActivity(intent)
                }
            }
            1 -> {
                val delegate = target as ItemDelegate<Any?>
                val bottom = payload as BottomData<Any?>
                // adapterPosition is read at click time, so it gives the holder's current
                // position, not its position at bind time.
                delegate.onItemClick.onItemClick(v, holder.adapterPosition, bottom)
            }
            else -> {
                val binder = target as EditBinder
                val itemView = payload as View
                binder.listener.clickTitle(itemView.findViewById<ConstraintLayout>(R.id.container), holder.adapterPosition)
            }
        }
    }
}
