/*
 * When a usage method is picked, closes the take-picture fragment's popup if it holds one, shows
 * the chosen name in the usage text view and stores the same name as the request's use method.
 */
package app.prescription.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BasePopupView;
import com.calriria.doctor.R;
import com.calriria.doctor.data.PrescriptionUse;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;

public final class PrescriptionUseObserver implements Observer<PrescriptionUse.UseBean> {
    public final PrescriptionTakePictureFragment fragment;

    public PrescriptionUseObserver(PrescriptionTakePictureFragment prescriptionTakePictureFragment) {
        this.fragment = prescriptionTakePictureFragment;
    }

    @Override
    public final void onChanged(PrescriptionUse.UseBean useBean) {
        BasePopupView basePopupView = this.fragment.getPopupView();
        // With no popup held, this step is skipped and the view and request are still updated.
        if (basePopupView != null) {
            basePopupView.d();
        }
        ((TextView) this.fragment.findView(R.id.tvPrescriptionUse)).setText(useBean.getUseName());
        String useName = useBean.getUseName();
        // The request receives the same name that is shown on screen, so the two stay equal.
        this.fragment.getPrescriptionReq().setUse_method(useName);
    }
}
