/*
 * Shows the usage chooser on PrescriptionTakePictureFragment when a usage list arrives. It
 * replaces the cached use beans, hides the keyboard and closes any open usage popup. It then
 * builds a new popup preselected with the usage currently shown, wiring the add, edit and select
 * listeners to the same fragment.
 */
package app.prescription.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.popup.DrugUsagePopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import popup.PopupConfig

class UsagePopupObserver(private val fragment: PrescriptionTakePictureFragment) :
    Observer<Any> {

    override fun onChanged(value: Any) {
        val result = value as PrescriptionUse
        // Clearing and refilling keeps the same list instance, and the new popup is then given
        // that instance as its list.
        fragment.useBeansLazy.value.clear()
        fragment.useBeansLazy.value.addAll(result.list)
        KeyboardUtils.hideSoftInput(fragment.requireActivity())
        // The old popup is dismissed before its reference is overwritten below, so it cannot stay
        // on screen after the fragment stops holding it.
        fragment.popupView?.dismiss()
        fragment.requireContext()
        fragment.popupView = DrugUsagePopup(
            fragment.requireContext(),
            list = fragment.useBeansLazy.value,
            selectedName = (fragment.requireView().findViewById<TextView>(R.id.tvPrescriptionUse)
                .text.toString()),
            addListener = UsageInputPopupLauncher(fragment),
            editListener = EditUsageLambda(fragment),
            selectListener = TakePictureUseCallback(fragment)
        ).apply {
            popupInfo = PopupConfig()
        }
        fragment.popupView?.show()
    }
}
