/*
 * Forwards the items of a delivered template bean to the activity's drug list update, passing
 * false as the flag.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.ImportTemplate;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class UseTemplateObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public UseTemplateObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // ConsultTemplateObserver makes the same call with true, so this flag alone separates the
        // two observers.
        PrescriptionSuggestActivity.updateDrugList(this.activity, false, ((ImportTemplate.Bean) obj).getItems());
    }
}
