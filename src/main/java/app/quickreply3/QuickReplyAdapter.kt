/*
 * Binds quick-reply rows inflated from binder_quick_reply_send_layout: each row shows the reply's
 * content text, and a tap on its container hands the bean to FeedbackClickListener together with
 * the value 1.
 */
package app.quickreply3

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.QuickReplyBean
import com.calriria.doctor.ui.widget.adapter.Holder
import register.FeedbackClickListener

class QuickReplyAdapter : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId(): Int = R.layout.binder_quick_reply_send_layout

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder
        item as QuickReplyBean

        with(holder) {
            containerView.findViewById<TextView>(R.id.replyTextView).text = item.content
            // The listener is rebuilt on every bind so a recycled row reacts with the bean it
            // currently shows.
            containerView.findViewById<ConstraintLayout>(R.id.replyContainer).setOnClickListener(FeedbackClickListener(item, 1))
        }
    }

}
