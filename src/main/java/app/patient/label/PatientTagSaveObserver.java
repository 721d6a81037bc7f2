/*
 * When the save request succeeds, shows a saved toast and finishes PatientLabelEditActivity. The
 * Empty payload carries no data and is only cast.
 */
package app.patient.label;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity;

public final class PatientTagSaveObserver implements Observer {
    public final PatientLabelEditActivity activity;
    public PatientTagSaveObserver(PatientLabelEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object payload) {
        Empty empty = (Empty) payload;
        this.activity.showToast("保存成功");
        this.activity.finish();
    }
}
