/*
 * Flips the caldeRenSwitch on the patient detail screen each time a signal arrives. It reads the
 * current checked state through the activity's findCachedViewById and sets the opposite, so a
 * checked switch becomes unchecked and an unchecked one becomes checked.
 */
package patient.detail;

import android.widget.Switch;

import androidx.lifecycle.Observer;

import com.calriria.doctor.R;
import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;

public final class CaldeRenSwitchObserver implements Observer<Empty> {

    public final PatientDetailActivity activity;

    public CaldeRenSwitchObserver(PatientDetailActivity patientDetailActivity) {
        this.activity = patientDetailActivity;
    }

    @Override
    public final void onChanged(Empty empty) {
        ((Switch) this.activity.findCachedViewById(R.id.caldeRenSwitch)).setChecked(!((Switch) this.activity.findCachedViewById(R.id.caldeRenSwitch)).isChecked());
    }

}
