/*
 * Routes a click on an advisory item either to the owning delegate's callback or to the illness
 * detail page.
 */
package advisory

import android.view.View
import app.util4.route
import com.calriria.doctor.data.Advisory

class AdvisoryActionClickListener(
    private val bean: Advisory.Bean,
    private val owner: AdvisoryItemDelegate,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only status 10 calls onAction, skipped if it is null; other statuses open illnessDetail.
        if (bean.status == 10) {
            owner.onAction?.invoke(bean.consultId, bean.consultTypes, bean.groupId)
        } else {
            view.context.route("illnessDetail",
                    "EXTRA_CONSULT_ID" to bean.consultId, "EXTRA_IS_WAIT_CONFIRM" to false)
        }
    }
}
