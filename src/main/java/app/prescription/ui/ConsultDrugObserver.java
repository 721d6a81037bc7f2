/*
 * Applies consultation settings emitted as AfterConsultData to the suggest fragment's prescription
 * request. The open-consult flag, the price from getQuaveNia and the add-money switch are copied,
 * the fragment's text is set from that switch, and the prescription is then submitted again.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.AfterConsultData;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class ConsultDrugObserver implements Observer<AfterConsultData> {
    public final PrescriptionSuggestFragment fragment;

    public ConsultDrugObserver(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void onChanged(AfterConsultData afterConsultData) {
        this.fragment.getPrescriptionReq().set_consult_drug(afterConsultData.isOpenConsult());
        this.fragment.getPrescriptionReq().setConsult_drug_price(afterConsultData.getQuaveNia());
        this.fragment.getPrescriptionReq().setConsult_drug_price_in(afterConsultData.isAddMoneySwitch());
        PrescriptionSuggestFragment.setAfterConsultText(this.fragment, afterConsultData.isAddMoneySwitch());
        // The three setters run first, so this submit works from the updated request.
        this.fragment.submitPrescription(false, false);
    }
}
