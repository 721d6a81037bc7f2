/*
 * Receives the text entered in a centered input popup and saves it as reception_times on a copy of
 * the activity's config; cancelling changes nothing.
 */
package app.interrogation

import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity
import com.calriria.doctor.ui.popup.CenterInputPopupView

internal class ContentInputListener(private val activity: InterrogationSettingActivity) :
    CenterInputPopupView.InputCallback {

    override fun onConfirm(content: String) {
        activity.doctorConfig?.also {
            val config = it.copy()
            config.info.reception_times = content
            activity.mViewModel.saveConfig(config)
        }
    }

    override fun onCancel() {
    }
}
