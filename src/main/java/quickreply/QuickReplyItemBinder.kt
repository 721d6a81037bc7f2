/*
 * Binds each quick reply row, setting its text to the reply content and choosing its background
 * and delete icon from the delete flag. A tap on the delete icon is passed to the supplied
 * listener along with the holder's current position, and a tap on the whole row goes to
 * ClickActionListener.
 */
package quickreply

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.selector.ItemClickListener
import app.widget.adapter.LayoutInflatingAdapter
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.QuickReplyBean
import com.calriria.doctor.ui.widget.adapter.Holder
import clicklisteners.ClickActionListener

internal class QuickReplyItemBinder(val itemType: Int, val clickListener: ItemClickListener<QuickReplyBean>) : LayoutInflatingAdapter<Any>() {
    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder
        val rp = item as QuickReplyBean
        val view = holder.containerView
        // When delete is 0 the row gets the white background and the delete icon is hidden. Any
        // other value gives the gray background and shows the icon.
        view.findViewById<ConstraintLayout>(R.id.clQuickReply).setBackgroundResource(if (rp.delete == 0) R.drawable.selector_white_orange_radius_5 else R.drawable.selector_gray_orange_5)
        view.findViewById<TextView>(R.id.tvQuickReply).text = rp.content
        view.findViewById<ImageView>(R.id.ivDelete).apply {
            setVisible(rp.delete != 0)
        }
        view.findViewById<ImageView>(R.id.ivDelete).setOnClickListener(QuickReplyItemClickListener(this, view, holder, rp))
        view.setOnClickListener(ClickActionListener(rp, view, this, 1))
    }

    override fun getLayoutResId(): Int = R.layout.item_quick_reply
}
