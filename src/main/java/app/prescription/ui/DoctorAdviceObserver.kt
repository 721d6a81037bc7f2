/*
 * Shows doctor advice choices whenever a DoctorAdviceList arrives. It hides the keyboard, then
 * updates the fragment's existing popup when m() is true, otherwise builds a new one with a
 * DoctorAdviceLambda callback. The popup is then shown.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.data.DoctorAdviceList
import com.calriria.doctor.ui.prescription.suggest.popup.DoctorAdviceSelectPopup

class DoctorAdviceObserver(
    private val fragment: com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
) : Observer<Any> {
    override fun onChanged(obj: Any) {
        val list = obj as DoctorAdviceList
        KeyboardUtils.hideSoftInput(fragment.requireActivity())
        val popup = fragment.doctorAdvicePopup
        if (popup != null && popup.m()) {
            // reuse the popup that is already showing
            fragment.doctorAdvicePopup?.updateAdvices(list.list)
        } else {
            val context = fragment.requireContext()
            // The new popup is stored on the fragment, so later emissions can reuse it.
            fragment.doctorAdvicePopup = DoctorAdviceSelectPopup.Companion.create(context, list.list, DoctorAdviceLambda(fragment))
        }
        // Runs in both branches.
        fragment.doctorAdvicePopup?.s()
    }
}
