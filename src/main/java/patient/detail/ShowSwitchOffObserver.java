/*
 * Turns the showSwitch on the patient detail screen off whenever a signal arrives, whatever its
 * current state.
 */
package patient.detail;

import android.widget.Switch;

import androidx.lifecycle.Observer;

import com.calriria.doctor.R;
import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;

public final class ShowSwitchOffObserver implements Observer<Empty> {

    public final PatientDetailActivity activity;

    public ShowSwitchOffObserver(PatientDetailActivity patientDetailActivity) {
        this.activity = patientDetailActivity;
    }

    /**
     * The view is looked up through the activity's findViewCached and set unchecked
     * unconditionally.
     */
    @Override
    public final void onChanged(Empty empty) {
        ((Switch) this.activity.findViewCached(R.id.showSwitch)).setChecked(false);
    }

}
