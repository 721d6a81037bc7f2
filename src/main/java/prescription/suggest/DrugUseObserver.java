/*
 * Applies a chosen drug usage. It dismisses the popup held in ageSelectPopupView, shows the usage
 * name in tvPrescriptionUse and stores the same name as the request's use method.
 */
package prescription.suggest;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BasePopupView;
import com.calriria.doctor.R;
import com.calriria.doctor.data.PrescriptionUse;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class DrugUseObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public DrugUseObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PrescriptionUse.UseBean useBean = (PrescriptionUse.UseBean) obj;
        // ageSelectPopupView may be null, in which case only the text view and the request are
        // updated.
        BasePopupView selectPopupView = this.activity.ageSelectPopupView;
        if (selectPopupView != null) {
            selectPopupView.dismiss();
        }
        TextView textView = (TextView) this.activity.findViewCached(R.id.tvPrescriptionUse);
        textView.setText(useBean.getUseName());
        // The view and the request receive the same string, so what is shown matches what is sent.
        this.activity.prescriptionReq.setUse_method(useBean.getUseName());
    }
}
