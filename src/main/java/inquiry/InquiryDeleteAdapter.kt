/*
 * Renders inquiry sheets as rows that can be deleted. Each row shows the sheet title, coloured by
 * addObject, and a tag line built from the follow-up flag and the comma-separated type codes.
 * Tapping a row opens InquiryDetailActivity with the sheet id. The delete button passes the row
 * view, its position and the item to the optional ItemClickListener. The adapter removes nothing
 * itself, so the listener must update the list.
 */
package inquiry

import app.widget.adapter.LayoutInflatingAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHelper
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.ui.inquiry.detail.InquiryDetailActivity
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.item_inquiry_delete_layout.view.*
import app.ui.selector.ItemClickListener
import app.theme.ColorResolver
import app.util.setThrottleClick as itemViewThrottleClick

public class InquiryDeleteAdapter(val callback: ItemClickListener<InquiryBean>?) : LayoutInflatingAdapter<InquiryBean>() {

    override fun onBindViewHolder(holder: Holder, item: InquiryBean) {
        holder as Holder
        item as InquiryBean
        with(holder.itemView) {
            tvInquiryTitle.text = item.inquirySheetName
            // addObject equal to 2 gives red, and any other value gives colorPrimary. The colour
            // is resolved through the current application context, not the row's context.
            tvInquiryTitle.setTextColor(
                ColorResolver.resolve(
                    ContextHelper.getCurrentApplication(),
                    if (item.addObject == 2) R.color.red else R.color.colorPrimary
                )
            )
            // Example: isVisitInquiry 1 with inquirySheetType "1,4" builds "随访 . 成男 . 女孩 . 默认".
            val stbInquirySheetType = StringBuilder()
            if (item.isVisitInquiry == 1) {
                stbInquirySheetType.append("随访 . ")
            }
            // A null type adds nothing, and codes other than "1" to "4", including blanks from
            // stray commas, are skipped.
            item.inquirySheetType?.split(",")?.forEach { sexType ->
                when (sexType) {
                    "1" -> stbInquirySheetType.append("成男 . ")
                    "2" -> stbInquirySheetType.append("成女 . ")
                    "3" -> stbInquirySheetType.append("男孩 . ")
                    "4" -> stbInquirySheetType.append("女孩 . ")
                }
            }
            // The "默认" suffix is added only when at least one tag was appended. Otherwise the
            // label is hidden, so a recycled row does not keep an old tag line.
            if (stbInquirySheetType.isNotEmpty()) {
                stbInquirySheetType.append("默认").apply {
                    inquiryDefault.text = this
                    inquiryDefault.isVisible = true
                }
            } else {
                inquiryDefault.isVisible = false
            }

            // The row click goes through setThrottleClick with a 300L interval.
            itemViewThrottleClick(300L) {
                context.run ctx@{
                    newIntentWithArg("EXTRA_INQUIRY_ID" to item.inquirySheetId).run {
                        setClass(this@ctx, InquiryDetailActivity::class.java)
                    }.run { this@ctx.startActivity(this) }
                }
            }

            // Delete is delegated to the listener with the item's view and position
            itemDelete.setOnClickListener {
                // layoutPosition is read when the click happens, so it matches the row's current
                // place even after earlier rows were removed. With a null callback the tap does
                // nothing.
                callback?.onItemClick(this, holder.layoutPosition, item)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.item_inquiry_delete_layout
}
