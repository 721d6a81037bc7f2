/*
 * Applies the after-consult settings to the prescription request, then updates the state label's
 * text, color and the consult setting label.
 */
package app.prescription.ui;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.calriria.doctor.R;
import com.calriria.doctor.data.AfterConsultData;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;

public final class ConsultStateObserver implements Observer<AfterConsultData> {
    public final PrescriptionTakePictureFragment fragment;

    public ConsultStateObserver(PrescriptionTakePictureFragment prescriptionTakePictureFragment) {
        this.fragment = prescriptionTakePictureFragment;
    }

    @Override
    public final void onChanged(AfterConsultData afterConsultData) {
        AfterConsultData afterConsultData2 = afterConsultData;
        // Both settings are stored on the request first, because the branch below and the color
        // choice read is_consult_drug() back from it.
        this.fragment.getPrescriptionReq().set_consult_drug(afterConsultData2.isOpenConsult());
        this.fragment.getPrescriptionReq().setConsult_drug_price_in(afterConsultData2.isAddMoneySwitch());
        this.fragment.setConsultSettingLabel(afterConsultData2.isAddMoneySwitch());
        // Only the value 1 counts as on; any other value shows the off text and replaces the label
        // set just above with -1.
        if (this.fragment.getPrescriptionReq().is_consult_drug() == 1) {
            ((TextView) this.fragment.findView(R.id.tvAfterConsultState)).setText("已开启");
        } else {
            ((TextView) this.fragment.findView(R.id.tvAfterConsultState)).setText("已关闭");
            this.fragment.setConsultSettingLabel(-1);
        }
        ((TextView) this.fragment.findView(R.id.tvAfterConsultState)).setTextColor(ContextCompat.getColor(this.fragment.requireContext(), this.fragment.getPrescriptionReq().is_consult_drug() == 1 ? 2131100125 : 2131099844));
    }
}
