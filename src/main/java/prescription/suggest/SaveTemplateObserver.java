/*
 * On each delivered change, logs a fixed info message and shows a toast with a string resource
 * text; the value itself is not read.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;
import log.Logger2;

public final class SaveTemplateObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public SaveTemplateObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Logger2.info("保存模板成功");
        PrescriptionSuggestActivity prescriptionSuggestActivity = this.activity;
        // The toast text is looked up through the activity's getString by its numeric resource id.
        prescriptionSuggestActivity.showToast(prescriptionSuggestActivity.getString(2131887022));
    }
}
