/*
 * Click handler that routes to "illnessDetail" with the current consultation ID and two fixed
 * boolean extras; the clicked view is ignored.
 */
package advisory.chat.async

import android.widget.TextView
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import app.util4.DoctorRouter

/**
 * 打开病情详情页。
 */
internal class IllnessDetailClickAction(
    private val activity: ChatActivity,
) : Function1<TextView?, Unit> {

    override fun invoke(view: TextView?) {
        DoctorRouter.navigate(
            activity,
            "illnessDetail",
            arrayOf(
                "EXTRA_CONSULT_ID" to activity.consultId,
                "EXTRA_IS_WAIT_CONFIRM" to false,
                "EXTRA_COMPLAIN_IS_TIP" to true,
            ),
            false,
        )
    }
}
