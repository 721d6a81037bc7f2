/*
 * When a usage method is picked, closes the suggest fragment's usage popup if one is held, shows
 * the chosen name in the usage text view and stores the same name as the request's use method.
 */
package app.prescription.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BasePopupView;
import com.calriria.doctor.R;
import com.calriria.doctor.data.PrescriptionUse;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class SuggestUseMethodObserver implements Observer<PrescriptionUse.UseBean> {
    public final PrescriptionSuggestFragment fragment;

    public SuggestUseMethodObserver(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void onChanged(PrescriptionUse.UseBean bean) {
        BasePopupView basePopupView = this.fragment.getUsePopup();
        // With no popup held, this step is skipped and the view and request are still updated.
        if (basePopupView != null) {
            basePopupView.d();
        }
        ((TextView) this.fragment.findView(R.id.tvPrescriptionUse)).setText(bean.getUseName());
        // The request gets the same name that is shown on screen, so the two stay equal.
        this.fragment.getPrescriptionReq().setUse_method(bean.getUseName());
    }
}
