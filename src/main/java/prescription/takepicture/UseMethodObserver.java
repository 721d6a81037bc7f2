/*
 * Applies a chosen usage method: d is called on the activity's fee popup when one exists, the
 * bean's use name is shown in tvPrescriptionUse, and the same name is stored as the request's use
 * method.
 */
package prescription.takepicture;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BasePopupView;
import com.calriria.doctor.R;
import com.calriria.doctor.data.PrescriptionUse;
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity;

public final class UseMethodObserver implements Observer {
    public final PrescriptionTakePictureActivity activity;

    public UseMethodObserver(PrescriptionTakePictureActivity prescriptionTakePictureActivity) {
        this.activity = prescriptionTakePictureActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PrescriptionUse.UseBean useBean = (PrescriptionUse.UseBean) obj;
        BasePopupView basePopupView = this.activity.getFeePopupView();
        // A null popup only skips the call; the label and the request are still updated.
        if (basePopupView != null) {
            basePopupView.d();
        }
        TextView textView = (TextView) this.activity.findViewCached(R.id.tvPrescriptionUse);
        textView.setText(useBean.getUseName());
        this.activity.getPrescriptionReq().setUse_method(useBean.getUseName());
    }
}
