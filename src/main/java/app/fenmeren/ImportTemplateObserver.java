/*
 * Hands the items of each new ImportTemplate.Bean to FenmeRenActivity.apply with false, the same
 * flag used for Drug lists. ImportTemplateAppendObserver passes true for the same kind of value.
 */
package app.fenmeren;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.ImportTemplate;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;

public final class ImportTemplateObserver implements Observer {
    public final FenmeRenActivity activity;

    public ImportTemplateObserver(FenmeRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ImportTemplate.Bean value = (ImportTemplate.Bean) o;
        FenmeRenActivity.apply(this.activity, false, value.getItems());
    }
}
