/*
 * After a template save, logs a fixed message and shows a toast from a fragment string resource;
 * the Boolean is ignored, so false also shows the toast.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

import log.Logger2;

public final class TemplateSavedObserver implements Observer<Boolean> {
    public final PrescriptionSuggestFragment fragment;

    public TemplateSavedObserver(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        Logger2.log("保存模板成功");
        this.fragment.showToast(fragment.getString(2131887022));
    }
}
