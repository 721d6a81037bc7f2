/*
 * Hands the items of each new ImportTemplate.Bean to FenmeRenActivity.apply with true.
 * ImportTemplateObserver passes the same kind of items with false, so only the flag separates the
 * two imports.
 */
package app.fenmeren;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.ImportTemplate;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;

public final class ImportTemplateAppendObserver implements Observer {
    public final FenmeRenActivity activity;

    public ImportTemplateAppendObserver(FenmeRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ImportTemplate.Bean value = (ImportTemplate.Bean) o;
        FenmeRenActivity.apply(this.activity, true, value.getItems());
    }
}
