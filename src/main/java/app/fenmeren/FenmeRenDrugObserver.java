/*
 * Passes the list from each new Drug value to FenmeRenActivity.apply with false.
 * ImportTemplateObserver passes the same flag, while ImportTemplateAppendObserver passes true.
 */
package app.fenmeren;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Drug;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;

public final class FenmeRenDrugObserver implements Observer {
    public final FenmeRenActivity activity;

    public FenmeRenDrugObserver(FenmeRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Drug value = (Drug) o;
        FenmeRenActivity.apply(this.activity, false, value.getList());
    }
}
