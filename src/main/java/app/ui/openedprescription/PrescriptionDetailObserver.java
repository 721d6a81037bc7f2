/*
 * Opens a selection popup each time prescription detail arrives. The patient's name comes from the
 * detail's info, the options list comes from a provider built over the same detail, and clicks go
 * to an action bound to both the activity and that detail.
 */
package app.ui.openedprescription;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.PrescriptionDetail;
import com.calriria.doctor.ui.home.opened.OpenAgainSelectPopup;
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PrescriptionDetailObserver implements Observer<PrescriptionDetail> {
    public PrescriptionDetailObserver(OpenedPrescriptionActivity activity) {
        this.activity = activity;
    }

    private final OpenedPrescriptionActivity activity;

    @Override
    public void onChanged(PrescriptionDetail prescriptionDetail) {
        // The lazy wrapper is read immediately below, so the provider runs once per emission, when
        // the popup is built.
        Lazy patientNameOptionsProvider =
                LazyKt.lazy(new PatientNameOptionsProvider(prescriptionDetail));
        OpenAgainSelectPopup.factory.create(activity,
                prescriptionDetail.getInfo().getUser_name(),
                (List) patientNameOptionsProvider.getValue(),
                new PrescriptionOptionClickAction(activity,prescriptionDetail)).show();
    }
}
