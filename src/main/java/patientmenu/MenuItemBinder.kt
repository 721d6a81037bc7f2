/*
 * Binds chat-card menu rows from ChatEvent items and gives each row's container a kind 0
 * MenuClickListener. The expanded flag is state shared with that listener: a type 9 click flips it
 * and rebinds the row, and binding reads it to choose the title and icon.
 */
package patientmenu

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder

/**
 * 聊天消息菜单项绑定。
 */
class MenuItemBinder : LayoutInflatingAdapter<Any>() {
    /**
     * Only type 9 rows read this flag; because it is a single field, it applies to every such row
     * this binder draws.
     */
    var expanded: Boolean = false

    // layout resource id
    override fun getLayoutResId(): Int = R.layout.binder_chat_menu

    override fun onBindViewHolder(holder: Holder, rawItem: Any) {
        val viewHolder = holder as Holder
        val event = rawItem as ChatEvent
        val view = viewHolder.containerView
        when (event.type) {
            9 -> {
                view.findViewById<TextView>(R.id.menuTitleView)
                        .setTextColor(ContextCompat.getColor(view.context, 2131100125))
                view.findViewById<ImageView>(R.id.menuImageView)
                        .setImageResource(if (expanded) 2131231818 else 2131231820)
                view.findViewById<TextView>(R.id.menuTitleView)
                        .text = if (expanded) "收起" else "展开更多"
            }
            else -> {
                // Type 18 uses the same title colour as type 9; all other types use the second
                // colour.
                if (event.type == 18) {
                    view.findViewById<TextView>(R.id.menuTitleView)
                            .setTextColor(ContextCompat.getColor(view.context, 2131100125))
                } else {
                    view.findViewById<TextView>(R.id.menuTitleView)
                            .setTextColor(ContextCompat.getColor(view.context, 2131099819))
                }
                view.findViewById<ImageView>(R.id.menuImageView).setImageResource(event.iconRes)
                view.findViewById<TextView>(R.id.menuTitleView).text = event.title
            }
        }
        // A new listener is set on each bind, so it always carries the event and holder that are
        // currently bound.
        view.findViewById<ConstraintLayout>(R.id.menuContainer).setOnClickListener(
                MenuClickListener(event, this, viewHolder, 0)
        )
    }
}
