/*
 * Opens the price popup kept in the firstPopup slot, which is created on the first click and
 * reused afterwards. The selected price starts from getCommonPrice applied to newReceptionPrice,
 * and the list comes from prices. The text below it is consult_charge_guidance, or empty without a
 * config. FirstPriceClickHandler receives consultListener, the title and that text.
 */
package app.interrogation

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity
import com.calriria.doctor.view.popup.CommonBottomListPopup

internal class VideoPricePopupOpener(private val activity: InterrogationSettingActivity) : (ConstraintLayout) -> Unit {
    override fun invoke(constraintLayout: ConstraintLayout) {
        activity.run {
            consultListener.apply {
                val price = getCommonPrice(newReceptionPrice.toDouble())
                val title = "问诊费用"
                val desc = doctorConfig?.info?.consult_charge_guidance ?: ""
                // ImagePricePopupOpener uses the same title and guidance but stores its popup in
                // secondPopup, so the two never share an instance.
                if (firstPopup == null) {
                    firstPopup = CommonBottomListPopup.newInstance(
                        activity,
                        title,
                        price,
                        prices,
                        false,
                        false,
                        desc,
                        FirstPriceClickHandler(this, activity, title, desc)
                    )
                }
                firstPopup!!.show()
            }
        }

    }
}
