/*
 * Opens the configured authorization web page when the popup button is clicked. The popup itself
 * is not used; the app configuration is fetched through AppSession.runWithConfig, which hands it
 * to the nested opener.
 */
package app.fenmeren

import app.config.AppSession
import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.data.Config
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.calriria.doctor.ui.web.CommonWebActivity

class EmpowerClickAction(private val activity: FenmeRenActivity) : (CenterPopupView) -> Unit {
    override fun invoke(it: CenterPopupView) {
        AppSession.runWithConfig(EmpowerWebOpener(activity))
    }

    private class EmpowerWebOpener(private val activity: FenmeRenActivity) : (Config?) -> Unit {
        override fun invoke(config: Config?) {
            // Nothing happens when the config is null, or when empower_url is null or empty.
            if (config?.empower_url != null && config.empower_url.isNotEmpty()) {
                // Passes the URL and a flag asking the web page to show its title, then targets
                // CommonWebActivity explicitly.
                newIntentWithArg("EXTRA_WEB_URL" to config.empower_url, "EXTRA_WEB_NEED_TITLE" to true).also {
                    it.setClass(activity, CommonWebActivity::class.java)
                    activity.startActivity(it)
                }
            }
        }
    }
}
