/*
 * Shows a dialog with the phone consult service description taken from the bean fixed at
 * construction, so later config changes do not alter the text this opener shows.
 */
package app.interrogation

import android.widget.TextView
import com.calriria.doctor.data.DoctorConfig
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity
import com.calriria.doctor.ui.popup.CommonDialog1
import popup.PopupConfig

internal class ServiceDescDialogOpener(
    private val activity: InterrogationSettingActivity,
    private val bean: DoctorConfig.DoctorConfigBean
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        PopupConfig().run {
            // A new dialog is built on every click, and its callback only dismisses it.
            CommonDialog1(
                activity,
                "电话问诊咨询服务说明",
                bean.phone_consult_desc_more
            ) { it.dismiss() }.also {
                it.popupInfo = this
                it.show()
            }
        }
    }
}
