/*
 * Opens CommonWebActivity on the doctor_stationed_url from the app config, passed under
 * EXTRA_WEB_URL, whenever the handler is invoked with a TextView.
 */
package register

import android.widget.LinearLayout
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.account.register.RegisterActivity
import com.calriria.doctor.ui.web.CommonWebActivity
import app.config.AppSession

internal class AgreementClickHandler(private val activity: RegisterActivity) : ((android.widget.TextView) -> Unit) {

    override fun invoke(layout: android.widget.TextView) {
        AppSession.runWithConfig {
            // When the config is null the URL extra is null as well.
            val intent = newIntentWithArg("EXTRA_WEB_URL" to it?.doctor_stationed_url)
            intent.setClass(activity, CommonWebActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
