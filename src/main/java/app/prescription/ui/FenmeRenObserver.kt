/*
 * Restores a saved prescription draft into the fragment. It swaps in the saved drug rows, switches
 * to the saved hospital, then refreshes the dose label, price, auto-submit and send button in that
 * order.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.FenmeRenSaveBean
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

internal class FenmeRenObserver(val fragment: PrescriptionSuggestFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        val it=t as FenmeRenSaveBean

        // Submission is marked ready only when the saved hospital differs from the fragment's
        // current one.
        fragment.isSubmitReady = fragment.hospitalBean != it.hospitalBean
        val newList = it.drugList
        // The list is cleared and refilled in place, so both adapters below end up holding the
        // same prescriptionReq.items instance.
        fragment.prescriptionReq.items.clear()
        fragment.prescriptionReq.items.addAll(newList)
        fragment.drugAdapter().apply { items = fragment.prescriptionReq.items; notifyDataSetChanged() }
        fragment.getAdapter().setList(fragment.prescriptionReq.items)    // the rows the form shows
        // The !! throws if the saved bean has no hospital.
        fragment.changeHospital(fragment.prescriptionReq.drug_type, it.hospitalBean!!, true)
        fragment.refreshDoseLabel()
        fragment.refreshPriceDisplay()
        fragment.submitPrescription(true, false)
        fragment.updateSendButton()
    }
}
