/*
 * Renders inquiry sheets as rows that cannot be deleted, with the same title colour and tag line
 * rules as the deletable list. A tap picks the screen to open from addObject. When addObject is 2,
 * InquiryDetailWebActivity opens with the sheet id, its infoUrl and a WeChat share flag. Any other
 * value opens InquiryDetailActivity with only the id. The adapter has no callback and keeps no
 * state beyond its items.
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
import com.calriria.doctor.ui.inquiry.detail.InquiryDetailWebActivity
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.item_inquiry_layout.view.*
import app.theme.ColorResolver
import app.util.setThrottleClick as itemViewThrottleClick

public class InquiryItemAdapter() : LayoutInflatingAdapter<InquiryBean>() {

    override fun onBindViewHolder(holder: Holder, item: InquiryBean) {
        holder as Holder
        item as InquiryBean
        with(holder.itemView) {
            tvInquiryTitle.text = item.inquirySheetName
            // The colour rule matches the click branch below: addObject 2 gives red here and the
            // web detail screen on tap.
            tvInquiryTitle.setTextColor(
                ColorResolver.resolve(
                    ContextHelper.getCurrentApplication(),
                    if (item.addObject == 2) R.color.red else R.color.colorPrimary
                )
            )
            // Example: isVisitInquiry 0 with inquirySheetType "2" builds "成女 . 默认", while a null
            // type and no follow-up leaves the builder empty.
            val stbInquirySheetType = StringBuilder()
            if (item.isVisitInquiry == 1) {
                stbInquirySheetType.append("随访 . ")
            }
            item.inquirySheetType?.split(",")?.forEach { sexType ->
                when (sexType) {
                    "1" -> stbInquirySheetType.append("成男 . ")
                    "2" -> stbInquirySheetType.append("成女 . ")
                    "3" -> stbInquirySheetType.append("男孩 . ")
                    "4" -> stbInquirySheetType.append("女孩 . ")
                }
            }
            // The label is hidden when nothing was appended, because recycled rows reuse the same
            // view.
            if (stbInquirySheetType.isNotEmpty()) {
                stbInquirySheetType.append("默认").apply {
                    inquiryDefault.text = this
                    inquiryDefault.isVisible = true
                }
            } else {
                inquiryDefault.isVisible = false
            }

            itemViewThrottleClick(300L) {
                context.run ctx@{
                    // The branch is chosen when the click happens, from the item that was captured
                    // at bind time.
                    if (item.addObject == 2) {
                        // EXTRA_SHARE_WX is true unless the sheet is a follow-up, so
                        // isVisitInquiry 1 gives false and 0 gives true.
                        newIntentWithArg("EXTRA_INQUIRY_ID" to item.inquirySheetId, "EXTRA_WEB_URL" to item.infoUrl, "EXTRA_SHARE_WX" to (item.isVisitInquiry != 1)).run {
                            setClass(this@ctx, InquiryDetailWebActivity::class.java)
                        }.run { this@ctx.startActivity(this) }
                    } else {
                        // Rows that are not web rows pass only the sheet id, the same as the
                        // deletable list's row click.
                        newIntentWithArg("EXTRA_INQUIRY_ID" to item.inquirySheetId).run {
                            setClass(this@ctx, InquiryDetailActivity::class.java)
                        }.run { this@ctx.startActivity(this) }
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.item_inquiry_layout
}
