/*
 * Handles an updated usage item. It clears tvPrescriptionUse if that view shows the same name,
 * then posts the item on the "DRUG_USAGE_POPUP_UPDATE_ITEM" channel for the usage popup.
 */
package app.prescription.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 用法列表项更新观察者
 * 清除与更新项同名的已选用法，并通知用法弹窗更新该项
 */
class UsageItemUpdateObserver(
    private val fragment: PrescriptionSuggestFragment
) : Observer<Any> {

    override fun onChanged(t: Any) {
        val item = t as PrescriptionUse.UseBean
        val previousName = fragment.requireView().findViewById<TextView>(R.id.tvPrescriptionUse)
        if (previousName.text == item.useName) {
            previousName.text = ""
        }
        // The post goes out whether or not the shown text matched.
        EventBus.channel<PrescriptionUse.UseBean>("DRUG_USAGE_POPUP_UPDATE_ITEM").post(item)
    }
}
