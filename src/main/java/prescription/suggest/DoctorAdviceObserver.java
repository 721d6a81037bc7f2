/*
 * Shows the doctor-advice selection popup for a freshly delivered advice list, hiding the soft
 * keyboard first. A popup that is already showing has its advices replaced in place. Otherwise a
 * new popup is created with a DoctorAdviceSelectListener and stored on the activity. In both cases
 * the stored popup is then shown.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BasePopupView;
import com.calriria.doctor.data.DoctorAdviceList;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;
import com.calriria.doctor.ui.prescription.suggest.popup.DoctorAdviceSelectPopup;

public final class DoctorAdviceObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public DoctorAdviceObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DoctorAdviceList doctorAdviceList = (DoctorAdviceList) obj;
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.activity);
        BasePopupView currentPopup = this.activity.getDoctorAdviceSelectPopup();
        // Reuse the popup while it is showing, otherwise create a new one
        if (!(currentPopup != null && currentPopup.isShow())) {
            PrescriptionSuggestActivity prescriptionSuggestActivity = this.activity;
            // The new popup replaces any earlier one held by the activity, including one that
            // exists but is hidden.
            prescriptionSuggestActivity.setDoctorAdviceSelectPopup(DoctorAdviceSelectPopup.Companion.create(prescriptionSuggestActivity, doctorAdviceList.getList(), new DoctorAdviceSelectListener(this.activity)));
        } else {
            DoctorAdviceSelectPopup doctorAdviceSelectPopup = this.activity.getDoctorAdviceSelectPopup();
            if (doctorAdviceSelectPopup != null) {
                doctorAdviceSelectPopup.updateAdvices(doctorAdviceList.getList());
            }
        }
        // Read again from the activity because the branch above may have stored a new popup; show
        // is called in both branches.
        BasePopupView shownPopup = this.activity.getDoctorAdviceSelectPopup();
        if (shownPopup != null) {
            shownPopup.show();
        }
    }
}
