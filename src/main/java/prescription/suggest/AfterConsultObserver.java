package prescription.suggest;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.AfterConsultData;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class AfterConsultObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public AfterConsultObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AfterConsultData afterConsultData = (AfterConsultData) obj;
        // All three request fields are set before requestSuggestion runs. The text update uses the
        // same add-money switch value.
        this.activity.prescriptionReq.set_consult_drug(afterConsultData.getIsOpenConsult());
        this.activity.prescriptionReq.setConsult_drug_price(afterConsultData.getQuaveNia());
        this.activity.prescriptionReq.setConsult_drug_price_in(afterConsultData.getIsAddMoneySwitch());
        PrescriptionSuggestActivity.updateAfterConsultText(this.activity, afterConsultData.getIsAddMoneySwitch());
        this.activity.requestSuggestion(false, false);
    }
}
