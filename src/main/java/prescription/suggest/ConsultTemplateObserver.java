/*
 * Forwards the items of a delivered template bean to the activity's drug list update, passing true
 * as the flag.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.ImportTemplate;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class ConsultTemplateObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public ConsultTemplateObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // UseTemplateObserver makes the same call with false; that flag is the only difference
        // between the two observers.
        PrescriptionSuggestActivity.updateDrugList(this.activity, true, ((ImportTemplate.Bean) obj).getItems());
    }
}
