/*
 * Picks the item binder class for each inquiry row in a multi-type list; the position is ignored.
 */
package inquiry.setting

import com.calriria.doctor.data.InquiryBean
import inquiry.InquiryDeleteAdapter
import inquiry.InquiryItemAdapter
import kotlin.reflect.KClass
import me.drakeet.multitype.ItemViewBinder

object InquiryTypeSelector : (Int, InquiryBean) -> KClass<out ItemViewBinder<InquiryBean, *>> {
    override fun invoke(position: Int, data: InquiryBean): KClass<out ItemViewBinder<InquiryBean, *>> {
        // With delete 1 and addObject 0 the row gets InquiryDeleteAdapter; if delete is 0 or
        // addObject is 2, it gets InquiryItemAdapter.
        return if (data.delete != 0 && data.addObject != 2) return InquiryDeleteAdapter::class
        else InquiryItemAdapter::class
    }
}
