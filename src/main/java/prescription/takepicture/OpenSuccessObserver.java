/*
 * Reacts to a successful prescription result by logging a message, starting OpenSuccessActivity
 * and finishing the take-picture activity. The intent carries five extras: the new prescription id
 * as a string, the request's prescription type, patient name and phone, and the doctor pay from
 * the result.
 */
package prescription.takepicture;

import androidx.lifecycle.Observer;

import com.elrivia.code.utils.IntentUtilsKt;
import com.calriria.doctor.data.PrescriptionResult;
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity;
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity;

import kotlin.Pair;
import log.Logger2;

public final class OpenSuccessObserver implements Observer {
    public final PrescriptionTakePictureActivity activity;

    public OpenSuccessObserver(PrescriptionTakePictureActivity prescriptionTakePictureActivity) {
        this.activity = prescriptionTakePictureActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PrescriptionResult prescriptionResult = (PrescriptionResult) obj;
        Logger2.show("开方成功");
        PrescriptionTakePictureActivity prescriptionTakePictureActivity = this.activity;
        Pair[] extras = new Pair[5];
        // Keys are plain strings; the success screen must read the same names.
        extras[0] = new Pair("EXTRA_PRESCRIPTION_ID", prescriptionResult.getPreId().toString());
        extras[1] = new Pair("OPEN_PRESCRIPTION_TYPE", this.activity.getPrescriptionReq().getPre_type());
        extras[2] = new Pair("EXTRA_OPEN_NAME", this.activity.getPrescriptionReq().getUser_name());
        extras[3] = new Pair("EXTRA_OPEN_PHONE", this.activity.getPrescriptionReq().getPhone());
        extras[4] = new Pair("EXTRA_DOCTOR_PAY", prescriptionResult.getDoctor_pay());
        prescriptionTakePictureActivity.startActivity(IntentUtilsKt.newIntentWithArg(extras).setClass(this.activity, OpenSuccessActivity.class));
        // finish runs after startActivity, so the success screen opens and this activity closes
        // behind it.
        this.activity.finish();
    }
}
