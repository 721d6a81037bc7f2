/*
 * Opens a bottom list popup for choosing a price and keeps it in the secondPopup slot. The
 * selected price starts from getCommonPrice applied to newReceptionPrice, and the list comes from
 * prices. Selections go to a SecondPriceClickHandler that holds consultListener, the title and the
 * guidance text.
 */
package app.interrogation

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity
import com.calriria.doctor.view.popup.CommonBottomListPopup

internal class ImagePricePopupOpener(private val activity: InterrogationSettingActivity) : (ConstraintLayout) -> Unit {
    override fun invoke(constraintLayout: ConstraintLayout) {
        activity.run {
            // Within apply, this is consultListener, and that is what the click handler receives.
            consultListener.apply {
                val price = getCommonPrice(newReceptionPrice.toDouble())
                val title = "问诊费用"
                // A missing value becomes empty text.
                val desc = doctorConfig?.info?.consult_charge_guidance ?: ""
                // Created once and reused, so later price or guidance changes don't reach
                // secondPopup.
                if (secondPopup == null) {
                    secondPopup = CommonBottomListPopup.newInstance(
                        activity,
                        title,
                        price,
                        prices,
                        false,
                        false,
                        desc,
                        SecondPriceClickHandler(this, activity, title, desc)
                    )
                }
                secondPopup!!.show()
            }
        }
    }
}
