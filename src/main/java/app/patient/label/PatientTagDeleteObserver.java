/*
 * When the delete request succeeds, shows a deletion toast and finishes PatientLabelEditActivity.
 * The Empty payload carries no data and is only cast.
 */
package app.patient.label;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity;

public final class PatientTagDeleteObserver implements Observer {
    public final PatientLabelEditActivity activity;
    public PatientTagDeleteObserver(PatientLabelEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object payload) {
        Empty empty = (Empty) payload;
        this.activity.showToast("删除成功");
        this.activity.finish();
    }
}
