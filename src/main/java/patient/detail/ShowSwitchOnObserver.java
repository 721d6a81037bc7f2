/*
 * Turns the showSwitch on the patient detail screen on whenever a signal arrives, whatever its
 * current state.
 */
package patient.detail;

import android.widget.Switch;

import androidx.lifecycle.Observer;

import com.calriria.doctor.R;
import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;

public final class ShowSwitchOnObserver implements Observer<Empty> {

    public final PatientDetailActivity activity;

    public ShowSwitchOnObserver(PatientDetailActivity patientDetailActivity) {
        this.activity = patientDetailActivity;
    }

    /**
     * Uses the platform's findViewById, so the view is looked up on each signal before being
     * checked.
     */
    @Override
    public final void onChanged(Empty empty) {
        ((Switch) this.activity.findViewById(R.id.showSwitch)).setChecked(true);
    }

}
