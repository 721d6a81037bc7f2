/*
 * Applies a saved FenmeRenSaveBean to the screen. It replaces the request's drug items, rebinds
 * openDrugAdapter and switches to the bean's hospital. Dose, price, suggestion and send-button
 * state are then refreshed in that order.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.FenmeRenSaveBean
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class FenmeRenObserver(private val act: PrescriptionSuggestActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val fenmeRenSaveBean = value as FenmeRenSaveBean
        // True when the saved hospital differs from the current hospitalBean; it is computed
        // before onHospitalChanged runs.
        act.hasUseOpenHospitalConfig = act.hospitalBean != fenmeRenSaveBean.hospitalBean
        val list = fenmeRenSaveBean.drugList
        act.prescriptionReq.items.clear()
        act.prescriptionReq.items.addAll(list)
        act.openDrugAdapter.setList(act.prescriptionReq.items)
        // A bean without a hospital throws NullPointerException here, after the items were already
        // replaced.
        act.onHospitalChanged(act.prescriptionReq.drug_type, fenmeRenSaveBean.hospitalBean!!, true)
        act.updateDoseUi()
        act.updateDrugPriceDetail()
        act.requestSuggestion(true, false)
        act.refreshSendButton()
    }
}
