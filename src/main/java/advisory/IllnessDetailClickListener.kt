/*
 * Opens illness detail for the bean's consult, not awaiting confirmation, the same route the
 * action listener uses for non-10 statuses.
 */
package advisory

import android.view.View
import app.util4.route
import com.calriria.doctor.data.Advisory

class IllnessDetailClickListener(
    private val view: View,
    private val bean: Advisory.Bean
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.context.route("illnessDetail",
                "EXTRA_CONSULT_ID" to bean.consultId, "EXTRA_IS_WAIT_CONFIRM" to false)
    }
}
