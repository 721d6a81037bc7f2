/*
 * Applies a decoction choice from the observed value to the drug row at activity.lastPosition,
 * marks the drug list as changed and redraws only that row.
 */
package app.fenmeren

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Decoct
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class DecoctRequirementObserver(private val activity: FenmeRenActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        // The cast throws if the observed value is anything other than a Decoct.DecoctBean.
        val decoctBean = value as Decoct.DecoctBean
        activity.decoctPopup?.d()
        activity.isDrugChanged = true
        val drugBean = activity.mDrugAdapter.data[activity.lastPosition]
        // The choice "无" is stored as an empty requirement; any other name is stored as given.
        drugBean.requirement = if (decoctBean.decoctingName == "无") "" else decoctBean.decoctingName
        activity.mDrugAdapter.notifyItemChanged(activity.lastPosition)
    }
}
