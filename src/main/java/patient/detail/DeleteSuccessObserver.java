/*
 * On a delete signal, tells the user the deletion succeeded and closes the patient detail screen.
 */
package patient.detail;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;

public final class DeleteSuccessObserver implements Observer<Empty> {

    public final PatientDetailActivity activity;

    public DeleteSuccessObserver(PatientDetailActivity patientDetailActivity) {
        this.activity = patientDetailActivity;
    }

    @Override
    public final void onChanged(Empty empty) {
        // The toast is shown before finish(), so it stays visible after the activity closes.
        this.activity.showToast("删除成功");
        this.activity.finish();
    }

}
