/*
 * LiveData observer that passes each emitted Drug's list to the activity's keyboard helper as new
 * results, along with true and the activity's isOpenPrescription flag.
 */
package app.fenmeren

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

/**
 * 作用：处方笺编辑页面 - 药品改变结果观察者
 */
class FenmeRenDrugChangeObserver(private val activity: FenmeRenActivity) : Observer<Drug> {

    override fun onChanged(drug: Drug) {
        activity.mKeyboardUtil.updateDrugResults(drug.list, true, activity.isOpenPrescription)
    }

}
