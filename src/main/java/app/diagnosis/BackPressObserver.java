/*
 * Turns any emitted value into a back press on DiagnosisEditActivity; the value itself, even null,
 * is ignored, so each emission causes exactly one onBackPressed call.
 */
package app.diagnosis;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditActivity;

public final class BackPressObserver implements Observer {
    public final DiagnosisEditActivity activity;

    public BackPressObserver(DiagnosisEditActivity diagnosisEditActivity) {
        this.activity = diagnosisEditActivity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.activity.onBackPressed();
    }
}
