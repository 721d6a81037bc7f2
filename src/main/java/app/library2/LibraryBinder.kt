/*
 * Fills one library row from binder_library with a LibraryBean's title, summary, formatted update
 * time and author. When the item is marked new, the title gets an icon drawn just after its text.
 * A DetailRouteClickListener built from the row view, the item and 2 is attached to the container.
 */
package app.library2

import android.text.SpannableString
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util4.CenteredImageSpan
import app.util4.CommonUtils
import app.widget.adapter.LayoutInflatingAdapter
import com.luck.picture.lib.DetailRouteClickListener
import com.calriria.doctor.R
import com.calriria.doctor.data.LibraryBean
import com.calriria.doctor.ui.widget.adapter.Holder

class LibraryBinder : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int {
        return R.layout.binder_library
    }

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder

        holder.containerView.apply {
            // The adapter is typed Any, so this cast throws ClassCastException if any other item
            // type is bound here.
            item as LibraryBean
            // new items get an icon appended after the title
            if (item.isNew == 1 && item.title.isNotEmpty()) {
                // The !! throws if the icon drawable cannot be loaded.
                val drawable = AppCompatResources.getDrawable(context, R.drawable.icon_text_new)!!
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                val imageSpan = CenteredImageSpan(drawable)
                // The appended space is the one character the icon span covers. For the title
                // "Abc", the span runs from index 3 to 4, which is exactly that space.
                val spannableString = SpannableString(item.title + " ")
                spannableString.setSpan(
                    imageSpan,
                    item.title.length,
                    item.title.length + 1,
                    1
                )
                findViewById<TextView>(R.id.titleView).text = spannableString
            } else {
                // Setting plain text here also drops any icon span left over from an earlier item
                // bound to this recycled view.
                findViewById<TextView>(R.id.titleView).text = item.title
            }

            findViewById<TextView>(R.id.contentView).text = item.summary
            findViewById<TextView>(R.id.timeView).text = CommonUtils.formatShortDateTime(item.updateTime)
            findViewById<TextView>(R.id.authorView).text = item.author


            // Here this is containerView, the apply receiver, not the adapter.
            findViewById<ConstraintLayout>(R.id.container).setOnClickListener(DetailRouteClickListener(this, item, 2))
        }

    }
}
