/*
 * Applies a usage name emitted by an observed source on PrescriptionTakePictureFragment, closing
 * its popup and setting both the label and the request's use_method to that name.
 */
package app.prescription.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

class UsageSelectObserver(private val fragment: PrescriptionTakePictureFragment) :
    Observer<Any> {

    override fun onChanged(value: Any) {
        // 获取选中的用法
        val selectedUse = value as String
        fragment.popupView?.dismiss()
        fragment.requireView().findViewById<TextView>(R.id.tvPrescriptionUse).text = selectedUse
        fragment.prescriptionReq.use_method = selectedUse
    }
}
