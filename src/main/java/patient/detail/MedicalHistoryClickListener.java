/*
 * Handles taps on the medical history entry of the patient detail screen. It routes to the
 * "medicalHistory" web page through DoctorRouter with the patient's medical record URL and a fixed
 * page title.
 */
package patient.detail;

import android.view.View;

import app.util4.DoctorRouter;

import com.calriria.doctor.data.PatientInfo;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class MedicalHistoryClickListener implements View.OnClickListener {

    public final PatientDetailActivity activity;

    /**
     * The patient info is captured at construction, so a tap opens the URL this object held when
     * the listener was created.
     */
    public final PatientInfo.Info info;

    public MedicalHistoryClickListener(PatientDetailActivity patientDetailActivity, PatientInfo.Info info2) {
        this.activity = patientDetailActivity;
        this.info = info2;
    }

    @Override
    public final void onClick(View view) {
        // The title 病历档案 means "medical record archive".
        DoctorRouter.route(this.activity, "medicalHistory", new Pair[]{TuplesKt.to("EXTRA_WEB_URL", this.info.getMedical_record_url()), TuplesKt.to("EXTRA_WEB_TITLE", "病历档案")});
    }

}
