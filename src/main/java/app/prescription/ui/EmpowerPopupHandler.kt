/*
 * Popup callback that opens a web page: once AppSession supplies its config, a set empower_url
 * starts CommonWebActivity with that URL and a title flag; the popup itself is not used.
 */
package app.prescription.ui

import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.web.CommonWebActivity
import app.config.AppSession

internal class EmpowerPopupHandler(
    private val fragment: PrescriptionSuggestFragment
) : (CenterPopupView) -> Unit {

    override fun invoke(it: CenterPopupView) {

        AppSession.runWithConfig {
            // Here it is the config passed by runWithConfig, not the popup, and a null config or
            // empty URL ends without navigating.
            if (it == null || it.empower_url.isNullOrEmpty()) {
                return@runWithConfig
            }
            val intent = newIntentWithArg(
                "EXTRA_WEB_URL" to it.empower_url,
                "EXTRA_WEB_NEED_TITLE" to true
            )
            intent.setClass(fragment.requireContext(), CommonWebActivity::class.java)
            fragment.activity?.startActivity(intent)
        }
    }
}
