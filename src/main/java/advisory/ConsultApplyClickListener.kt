/*
 * Opens the consult apply detail page for the bean's consult, marked as awaiting confirmation,
 * with the assist flag true only when requestAssist equals 1.
 */
package advisory

import android.view.View
import app.util4.route
import com.calriria.doctor.data.Advisory

class ConsultApplyClickListener(
    private val view: View,
    private val bean: Advisory.Bean
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.context.route("consultApplyDetail",
                "EXTRA_CONSULT_ID" to bean.consultId,
                "EXTRA_IS_WAIT_CONFIRM" to true,
                "EXTRA_REQUEST_ASSIST" to (bean.requestAssist == 1))
    }
}
