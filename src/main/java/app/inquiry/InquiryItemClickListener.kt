/*
 * Forwards a row click to the adapter's optional onItemClick with the clicked view, the holder's
 * position at click time and the bound item. Nothing happens when no callback was given.
 */
package app.inquiry

import android.view.View
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.ui.widget.adapter.Holder
import app.ui.selector.SelectorItem

class InquiryItemClickListener(
    private val adapter: InquiryAdapter,
    private val holder: Holder,
    private val item: SelectorItem<InquiryBean>
): View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onItemClick?.invoke(view, holder.adapterPosition, item)
    }
}
