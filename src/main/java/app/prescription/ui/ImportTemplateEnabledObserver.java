/*
 * Passes the items of each emitted template bean to the suggest fragment's applyImportTemplate
 * with the flag set to true; the disabled observer differs only in passing false.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.ImportTemplate;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class ImportTemplateEnabledObserver implements Observer<ImportTemplate.Bean> {
    public final PrescriptionSuggestFragment fragment;

    public ImportTemplateEnabledObserver(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void onChanged(ImportTemplate.Bean bean) {
        PrescriptionSuggestFragment.applyImportTemplate(this.fragment, true, bean.getItems());
    }
}
