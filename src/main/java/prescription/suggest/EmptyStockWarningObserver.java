/*
 * Shows a notice popup when a change is delivered while the prescription already has items; the
 * delivered value itself is never read.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BasePopupView;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;
import com.calriria.doctor.view.popup.CommonTextPopup;
import popup.PopupConfig;

public final class EmptyStockWarningObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public EmptyStockWarningObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only warn when the prescription already holds items
        if (!this.activity.getPrescriptionReq().getItems().isEmpty()) {
            PopupConfig popupConfig = new PopupConfig();
            // Both back press and outside touch are turned off, so neither of them closes the
            // popup; its button runs EmptyAction.INSTANCE.
            popupConfig.isDismissOnBackPressed = popupConfig.isDismissOnTouchOutside = false;
            BasePopupView popupView = new CommonTextPopup(this.activity, "重要提示", "您好，由于上次开方的剂型药库已下架，\n系统重新为您分配了剂型和药房，请注意查看或修改", "", "我知道了", false, null, EmptyAction.INSTANCE);
            // The config is attached before show so these dismissal settings are in place when the
            // popup appears.
            popupView.popupInfo = popupConfig;
            popupView.show();
        }
    }
}
