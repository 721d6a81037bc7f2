/*
 * Handles a chosen usage name. It calls d() on the usage popup if one is present, then writes the
 * name to tvPrescriptionUse and to draftPrescription.use_method so the two stay in step.
 */
package app.prescription.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 用法更新回调
 * 收到用法名称后刷新输入框
 */
class UseMethodObserver(
    private val fragment: PrescriptionSuggestFragment
) : Observer<Any> {

    override fun onChanged(t: Any) {
        val useName = t as String
        fragment.drugUsagePopup?.d()
        fragment.requireView().findViewById<TextView>(R.id.tvPrescriptionUse).setText(useName)
        fragment.draftPrescription.use_method = useName
    }
}
