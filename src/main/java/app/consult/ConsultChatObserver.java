/*
 * Observes a stream of Consult values and, for each one, routes StayPatientActivity to
 * "inquiryChat" through DoctorRouter, passing EXTRA_CHAT_OBJECT as 0 and EXTRA_CHAT_CONSULT_ID as
 * that consult's id.
 */
package app.consult;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Consult;
import com.calriria.doctor.ui.main.patient.stay.StayPatientActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.util4.DoctorRouter;

public final class ConsultChatObserver implements Observer {
    public final StayPatientActivity activity;

    public ConsultChatObserver(StayPatientActivity stayPatientActivity) {
        this.activity = stayPatientActivity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every emitted value must be a Consult, or the cast throws; a null value throws
        // NullPointerException when getConsult_id is called.
        Consult consult = (Consult) obj;
        DoctorRouter.navigate(this.activity, "inquiryChat",
                new Pair[]{TuplesKt.to("EXTRA_CHAT_OBJECT", 0), TuplesKt.to("EXTRA_CHAT_CONSULT_ID", consult.getConsult_id())});
    }
}
