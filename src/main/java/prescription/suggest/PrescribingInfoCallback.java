/*
 * Reacts to the buttons of the prescribing info popup: a left click does nothing and a right click
 * continues the send flow. When face check is on, a face auth popup bound to
 * PermissionRequestLambda is shown and nothing else runs.
 */
package prescription.suggest;

import app.config.AppSession;
import com.lxj.xpopup.core.BasePopupView;
import com.calriria.doctor.ui.popup.AuthFacePopupView;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;
import com.calriria.doctor.ui.prescription.suggest.popup.PrescribingInfoPopupView;
import popup.PopupConfig;

public final class PrescribingInfoCallback implements PrescribingInfoPopupView.ActionListener {
    public final PrescriptionSuggestActivity activity;
    public final boolean sendNow;

    @Override
    public final void onLeftClick() {
    }

    public PrescribingInfoCallback(PrescriptionSuggestActivity prescriptionSuggestActivity, boolean z) {
        this.activity = prescriptionSuggestActivity;
        this.sendNow = z;
    }

    @Override
    public final void onRightClick() {
        if (AppSession.INSTANCE.isFaceCheckOpen()) {
            PrescriptionSuggestActivity prescriptionSuggestActivity = this.activity;
            PopupConfig popupConfig = new PopupConfig();
            BasePopupView popupView = new AuthFacePopupView(prescriptionSuggestActivity, "确认发送患者前需进行人脸识别", new PermissionRequestLambda(prescriptionSuggestActivity));
            popupView.popupInfo = popupConfig;
            popupView.show();
        } else if (!PrescriptionSuggestActivity.checkNationalStandard(this.activity)) {
            // sendNow true opens the preview and returns before the request is touched.
            if (this.sendNow) {
                PrescriptionSuggestActivity.openPreviewTimes(this.activity);
                return;
            }
            PrescriptionSuggestActivity prescriptionSuggestActivity2 = this.activity;
            // The easemob flag is stored as 1 or 0 before the taboo check, which always gets false
            // here, whereas SendPrescriptionObserver passes isEditMode.
            prescriptionSuggestActivity2.getPrescriptionReq().set_send_easemob_msg(prescriptionSuggestActivity2.sendEasemobMsg ? 1 : 0);
            this.activity.getViewModel().checkTaboo(this.activity.getPrescriptionReq(), false);
        }
    }
}
