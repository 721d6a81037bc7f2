/*
 * Copies an after-consult settings value into the activity's prescription request and then asks
 * the activity for a new suggestion. On each change it writes three request fields and updates the
 * consult text from the add-money switch. Only after that does it call requestSuggestion(false,
 * false), so the request already holds the new values when that call runs.
 */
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
        // The cast throws ClassCastException if a value of any other type is delivered.
        AfterConsultData afterConsultData = (AfterConsultData) obj;
        this.activity.getPrescriptionReq().set_consult_drug(afterConsultData.isOpenConsult());
        this.activity.getPrescriptionReq().setConsult_drug_price(afterConsultData.getQuaveNia());
        this.activity.getPrescriptionReq().setConsult_drug_price_in(afterConsultData.isAddMoneySwitch());
        PrescriptionSuggestActivity.updateAfterConsultText(this.activity, afterConsultData.isAddMoneySwitch());
        this.activity.requestSuggestion(false, false);
    }
}
