/*
 * Applies a usage chosen in the popup: closes the popup and writes the usage name to both the
 * on-screen label and the request's use_method, keeping the two equal.
 */
package app.prescription.ui

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class UsageSelectHandler(private val fragment: PrescriptionSuggestFragment) :
    (PrescriptionUse.UseBean) -> Unit {

    override fun invoke(selectedUse: PrescriptionUse.UseBean) {
        // 获取选中的用法
        fragment.usePopup?.dismiss()
        fragment.requireView().findViewById<TextView>(R.id.tvPrescriptionUse).text =
            selectedUse.useName
        fragment.prescriptionReq.use_method = selectedUse.useName
    }
}
