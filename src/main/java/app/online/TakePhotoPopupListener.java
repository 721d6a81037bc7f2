/*
 * Handles the two buttons of the take-photo popup: the left button only dismisses it, and the
 * right button also opens the photo prescription screen. The right path fills a PrescriptionReq
 * with the patient's id, display name, age and sex and type 11. It routes to
 * "takePhotoPrescription" with that request and the same type as extras.
 */
package app.online;

import com.calriria.doctor.data.WelveTra;
import com.calriria.doctor.data.PrescriptionReq;
import com.calriria.doctor.ui.home.online.OpenOnlineActivity;
import com.calriria.doctor.ui.popup.CommonTextPopupView;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.util4.DoctorRouter;

/**
 * <p>拍照对话框监听</p>
 */
public final class TakePhotoPopupListener implements CommonTextPopupView.ActionListener {

    public final OpenOnlineActivity activity;
    public final WelveTra.Patient patient;

    public TakePhotoPopupListener(OpenOnlineActivity activity, WelveTra.Patient patient) {
        this.activity = activity;
        this.patient = patient;
    }

    @Override
    public void onLeftClick() {
        // The popup may not exist, so the null check skips dismissal instead of throwing.
        if (activity.getTipPopup() != null) {
            activity.getTipPopup().dismiss();
        }
    }

    @Override
    public void onRightClick() {
        if (activity.getTipPopup() != null) {
            activity.getTipPopup().dismiss();
        }
        String patientId = patient.getPatient_id();
        String realName = patient.getReal_name();
        // The real name is preferred. A null or empty real name falls back to the nickname, so
        // real name "" and nickname "Ann" give "Ann".
        String patientName = realName == null || realName.length() == 0 ? patient.getNick_name() : patient.getReal_name();
        String age = patient.getAge();
        int sex = patient.getSex();
        // Every other field keeps its default.
        PrescriptionReq req = new PrescriptionReq();
        req.setPatient_id(patientId);
        req.setUser_name(patientName);
        req.setAge(age);
        req.setSex(sex);
        // The same type value goes into OPEN_PRESCRIPTION_TYPE below, so the request and the extra
        // carry the same type.
        req.setPre_type(11);
        DoctorRouter.route(activity, "takePhotoPrescription", new Pair[]{
                TuplesKt.to("OPEN_PRESCRIPTION_TYPE", 11),
                TuplesKt.to("EXTRA_PRESCRIPTION_REQ", req)
        });
    }

}
