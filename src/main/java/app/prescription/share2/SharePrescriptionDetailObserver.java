/*
 * When a shared prescription's detail arrives, it opens the "prescription" route from the list
 * activity. The route receives open type 8, the detail's info as the request, and a copy flag set
 * to true.
 */
package app.prescription.share2;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.SharePrescriptionDetail;
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.util4.DoctorRouter;

public final class SharePrescriptionDetailObserver implements Observer {
        public final SharePrescriptionListActivity activity;

        @Override
        public final void onChanged(Object obj) {
            SharePrescriptionDetail prescriptionDetail = (SharePrescriptionDetail) obj;
            // The detail's getInfo() result is passed on unchanged under EXTRA_PRESCRIPTION_REQ.
            // The EXTRA_SHARE_IS_COPY flag marks the opened screen as working on a copy.
            DoctorRouter.route(activity, "prescription", new Pair[]{TuplesKt.to("OPEN_PRESCRIPTION_TYPE", 8), TuplesKt.to("EXTRA_PRESCRIPTION_REQ", prescriptionDetail.getInfo()), TuplesKt.to("EXTRA_SHARE_IS_COPY", Boolean.TRUE)});
        }

        public SharePrescriptionDetailObserver(SharePrescriptionListActivity activity) {
            this.activity = activity;
        }
    }
