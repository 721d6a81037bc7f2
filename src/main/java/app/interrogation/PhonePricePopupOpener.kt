/*
 * Opens the price popup kept in the thirdPopup slot, which is built on the first click and shown
 * again on later clicks. Its description is phone_charge_guidance, or empty when no config is
 * loaded. A ThirdPriceClickHandler given consultListener, the title and that description receives
 * the selections.
 */
package app.interrogation

import android.widget.LinearLayout
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity
import com.calriria.doctor.view.popup.CommonBottomListPopup

internal class PhonePricePopupOpener(private val activity: InterrogationSettingActivity) : (LinearLayout) -> Unit {
    override fun invoke(linearLayout: LinearLayout) {
        activity.run {
            consultListener.apply {
                val price = getCommonPrice(newReceptionPrice.toDouble())
                val title = "问诊费用"
                val desc = doctorConfig?.info?.phone_charge_guidance ?: ""
                // This check keeps one popup per slot instead of building a new one on each click.
                if (thirdPopup == null) {
                    thirdPopup = CommonBottomListPopup.newInstance(
                        activity,
                        title,
                        price,
                        prices,
                        false,
                        false,
                        desc,
                        ThirdPriceClickHandler(this, activity, title, desc)
                    )
                }
                thirdPopup!!.show()
            }
        }
    }
}
