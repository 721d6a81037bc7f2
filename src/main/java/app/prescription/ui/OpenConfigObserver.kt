/*
 * Applies a fetched OpenConfig to the take-picture fragment. It stores the config, then hides the
 * prescription fee layout when the patent-medicine hospital count is zero or less. It fills
 * is_show from the config only while is_show is -1, and copies the consult price label and
 * gold_join across.
 */
package app.prescription.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.OpenConfig
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

class OpenConfigObserver(private val fragment: PrescriptionTakePictureFragment): Observer<Any?> {


    override fun onChanged(t: Any?) {
        // The cast throws ClassCastException for any value that is not an OpenConfig, and it fails
        // on null.
        val service = t as OpenConfig
        fragment.mOpenConfig = service

        if (fragment.getPrePatentMedicineHospitalNum() <= 0) {
            (fragment.`_$_findCachedViewById`(R.id.clPrescriptionFee) as ConstraintLayout).visibility = View.GONE
        }

        // -1 marks is_show as unset, so a value that is already present is not overwritten.
        if (fragment.prescriptionReq.is_show == -1) {
            fragment.prescriptionReq.is_show = fragment.mOpenConfig.isShow
            fragment.refreshSecrecyDesc()
        }

        fragment.setConsultSettingLabel(service.consultDrugPriceIn)
        fragment.prescriptionReq.gold_join = service.goldJoin
    }
}
