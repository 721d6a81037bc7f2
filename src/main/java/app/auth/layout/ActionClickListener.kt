/*
 * Handles a row click in one of two ways chosen by kind: 0 resends a chat message and refreshes
 * its row, and any other value toggles a history item's selection and reports it. The fields are
 * held as Any and cast inside onClick, so a mismatched combination throws ClassCastException only
 * when clicked.
 */
package app.auth.layout

import android.view.View
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.data.HistoryBean
import app.ui.imageupload.MedicalHistoryBinder

class ActionClickListener(
    private val item: Any, private val target: Any, private val holder: BaseViewHolder, private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                item as EMMessage
                target as ChatMessageProvider
                EMClient.getInstance().chatManager().sendMessage(item)
                target.getAdapter()?.notifyItemChanged(holder.layoutPosition)
            }
            else -> {
                item as HistoryBean
                target as MedicalHistoryBinder
                holder as QuickViewBindingItemBinder.BinderVBHolder<*>
                // Selection is flipped before the callback, so the listener receives the item in
                // its new state.
                item.isSelected = !item.isSelected
                target.listener.invoke(
                    false,
                    false,
                    holder.layoutPosition,
                    item
                )
            }
        }
    }
}
