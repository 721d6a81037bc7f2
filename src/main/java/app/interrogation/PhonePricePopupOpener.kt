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
                val desc = doctorConfig?.info?.consult_charge_guidance ?: ""
                // Built once and then reused, so the price and description from the first opening
                // stay on later opens.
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
