/*
 * Shared stateless observer whose only effect is the cast of each value to PrescriptionResult,
 * which throws ClassCastException for a non-null value of any other type.
 */
package prescription.takepicture;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.PrescriptionResult;

public final class PrescriptionResultObserver implements Observer {
    public static final PrescriptionResultObserver INSTANCE = new PrescriptionResultObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The result is only type-checked here
        PrescriptionResult it = (PrescriptionResult) obj;
    }
}
