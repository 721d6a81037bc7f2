/*
 * A single shared instance that receives prescription results and ignores each one, since
 * onChanged has an empty body.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.PrescriptionResult;

public final class PrescriptionResultObserver implements Observer<PrescriptionResult> {
    public static final PrescriptionResultObserver INSTANCE = new PrescriptionResultObserver();

    @Override
    public final void onChanged(PrescriptionResult prescriptionResult) {
    }
}
