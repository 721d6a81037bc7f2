/*
 * Opens the inquiry chat screen through DoctorRouter for each emitted Consult. It uses the patient
 * detail activity as the origin and passes the consult's id, so the chat loads that consultation.
 */
package patient.detail;

import androidx.lifecycle.Observer;

import app.util4.DoctorRouter;

import com.calriria.doctor.data.Consult;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ConsultChatObserver implements Observer<Consult> {

    public final PatientDetailActivity activity;

    public ConsultChatObserver(PatientDetailActivity patientDetailActivity) {
        this.activity = patientDetailActivity;
    }

    @Override
    public final void onChanged(Consult consult) {
        // EXTRA_CHAT_OBJECT is passed as 0 and EXTRA_CHAT_CONSULT_ID as the consult_id of the
        // emitted Consult.
        DoctorRouter.route(this.activity, "inquiryChat", new Pair[]{TuplesKt.to("EXTRA_CHAT_OBJECT", 0), TuplesKt.to("EXTRA_CHAT_CONSULT_ID", consult.getConsult_id())});
    }

}
