/*
 * Button click callback bound to one InquiryBean. It ignores the clicked button and forwards its
 * item to the adapter's onItemClick handler.
 */
package app.inquiry3

import com.google.android.material.button.MaterialButton
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.ui.inquiry.default_.InquiryDefaultAdapter

class InquiryButtonClick(
    private val adapter: InquiryDefaultAdapter,
    private val item: InquiryBean,
) : (MaterialButton) -> Unit {
    override fun invoke(it: MaterialButton) {
        adapter.onItemClick.invoke(item)
    }
}
