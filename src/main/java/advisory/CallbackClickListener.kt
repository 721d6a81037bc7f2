/*
 * Each click hands the bean's consult id, types and group id to the owner's onAction, if it is
 * set.
 */
package advisory

import android.view.View
import com.calriria.doctor.data.Advisory

class CallbackClickListener(
    private val owner: AdvisoryItemDelegate,
    private val bean: Advisory.Bean
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.onAction?.invoke(bean.consultId, bean.consultTypes, bean.groupId)
    }
}
