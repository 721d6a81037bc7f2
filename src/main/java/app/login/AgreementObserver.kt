/*
 * Turns loaded agreement content into a popup for LoginActivity, stores it on the activity so
 * later clicks reuse it, and shows it at once; the popup's link uses RouteClickListener id 0.
 */
package app.login

import androidx.lifecycle.Observer
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.popup.AgreementPopup
import popup.PopupConfig

internal class AgreementObserver(private val activity: LoginActivity) : Observer<WebContent> {

    override fun onChanged(t: WebContent) {
        // When info is null nothing is built, so mAgreementPopup stays null and the next click
        // loads the article again.
        t!!.info?.also { info ->
            val popup =
                AgreementPopup(
                    activity,
                    info.title,
                    info.content,
                    RouteClickListener(activity, 0)
                ).also {
                    it.a_5 = PopupConfig()
                }
            activity.mAgreementPopup = popup
            popup.s()
        }
    }
}
