/*
 * Handles a click from a centered popup by opening empower_url from the app configuration in
 * CommonWebActivity, with a title requested. The popup argument is not used.
 */
package prescription.suggest

import android.content.Context
import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.ui.web.CommonWebActivity
import app.config.AppSession

class EmpowerClickLambda(private val act: PrescriptionSuggestActivity) : Function1<CenterPopupView, Unit> {
    override fun invoke(popup: CenterPopupView) {
        AppSession.runWithConfig { config ->
            if (config != null && !config.empower_url.isNullOrEmpty()) {
                val context: Context = act
                val intent = newIntentWithArg(
                    "EXTRA_WEB_URL" to config.empower_url,
                    "EXTRA_WEB_NEED_TITLE" to true
                )
                // The activity serves as the Context both for binding the intent to
                // CommonWebActivity and for starting it.
                intent.setClass(context, CommonWebActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
