/*
 * Binds each inquiry row: it shows the sheet name, shades the row when its selector item is
 * selected, rebuilds one icon per recognised code in the comma-separated type string, and attaches
 * a click listener that passes the tapped item to the optional onItemClick callback. Items arrive
 * as Any and are cast to a SelectorItem wrapping an InquiryBean. Any exception thrown while
 * binding is logged, not propagated.
 */
package app.inquiry

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.ui.widget.adapter.Holder
import app.ui.selector.SelectorItem
import app.widget.adapter.LayoutInflatingAdapter
import kotlinx.android.synthetic.main.widget_item_inquiry_layout.view.*
import log.Logger2

class InquiryAdapter(
    val onItemClick: ((View, Int, SelectorItem<InquiryBean>) -> Unit)?
) : LayoutInflatingAdapter<Any>() {

    override fun onBindViewHolder(holder: Holder, value: Any) {
        holder as Holder
        value as SelectorItem<InquiryBean>
        // Only the row at layout position 0 passes false, so the first row shows no separator.
        holder.containerView.findViewById<View>(R.id.splitLine).setVisible(holder.layoutPosition != 0)
        holder.containerView.apply {
            try {
                val data = value.data as InquiryBean
                nameView.text = data.inquirySheetName

                if (value.selected) {
                    container.setBackgroundResource(R.color.white_5)
                } else {
                    container.setBackgroundResource(R.color.white)
                }
                // Recycled rows still hold icons from their previous binding, so these are cleared
                // before new ones are added.
                peopleLayout.removeAllViews()

                val str = data.inquirySheetType
                if (str != null && str.isNotEmpty()) {
                    val strings = str.split(",")

                    strings.forEach() {
                        Logger2.debug("type = ${it}")
                        // Only codes 1 to 4 add an icon, and other numbers are skipped, so "1,3"
                        // gives two icons. A part that does not parse, such as " 2" with a space,
                        // throws. Control then jumps to the catch, and no new click listener is
                        // set on the row.
                        when(it.toInt()) {
                            1 -> peopleLayout.addView(createPeopleIcon(holder, R.mipmap.ic_inquiry_type_1))
                            2 -> peopleLayout.addView(createPeopleIcon(holder, R.mipmap.ic_inquiry_type_2))
                            3 -> peopleLayout.addView(createPeopleIcon(holder, R.mipmap.ic_inquiry_type_3))
                            4 -> peopleLayout.addView(createPeopleIcon(holder, R.mipmap.ic_inquiry_type_4))
                        }
                    }
                }
                container.setOnClickListener(
                    InquiryItemClickListener(this@InquiryAdapter, holder, value)
                )
            } catch (e: Exception) {
                Logger2.error(e.message, e)
            }
        }
    }

    private fun createPeopleIcon(holder: Holder, resId: Int): ImageView {
        // Each icon is sized from the dp_30 by dp_35 dimensions, and its dp_8 end margin spaces it
        // from the next icon.
        return ImageView(holder.context).also { image->
            image.layoutParams = LinearLayout.LayoutParams(
                holder.resolvePixelSize(R.dimen.dp_30),
                holder.resolvePixelSize(R.dimen.dp_35)
            ).apply {
                marginEnd = holder.resolvePixelSize(R.dimen.dp_8)
            }
            image.setImageResource(resId)
        }
    }
    override fun getLayoutResId() = R.layout.widget_item_inquiry_layout
}
