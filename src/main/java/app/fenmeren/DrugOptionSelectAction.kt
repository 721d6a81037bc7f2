/*
 * Handles the decoction choice on a row. It stores the row index in lastPosition, then loads the
 * decoction options through the view model when none are cached, or else opens the selection
 * popup.
 */
package app.fenmeren

import android.widget.TextView
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class DrugOptionSelectAction(private val activity: FenmeRenActivity) : (TextView, Int) -> Unit {
    override fun invoke(v: TextView, p: Int) {
        activity.lastPosition = p
        if (activity.decoctList.isEmpty()) {
            val vm = activity.getViewModel()
            vm.launchOnlySuccess(
                { DecoctFetchCoroutine()() },
                DecoctSetterLambda(vm),
                { ErrorToastCoroutine(vm)(it) },
                isShowDialog = true,
                isShowToast = false
            )
        } else {
            FenmeRenActivity.showDecoctSelectPopup(activity)
        }
    }
}
