/*
 * Applies after-consult settings from each AfterConsultData value: the open flag and the add-money
 * switch are stored on the prescription request, and the consult price is updated from the switch.
 * tvAfterConsultState then gets one of two labels and one of two color resources, both chosen by
 * whether is_consult_drug reads back as 1.
 */
package prescription.takepicture;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.calriria.doctor.R;
import com.calriria.doctor.data.AfterConsultData;
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity;

public final class ConsultDrugObserver implements Observer {
    public final PrescriptionTakePictureActivity activity;

    public ConsultDrugObserver(PrescriptionTakePictureActivity prescriptionTakePictureActivity) {
        this.activity = prescriptionTakePictureActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AfterConsultData afterConsultData = (AfterConsultData) obj;
        this.activity.getPrescriptionReq().set_consult_drug(afterConsultData.isOpenConsult());
        this.activity.getPrescriptionReq().setConsult_drug_price_in(afterConsultData.isAddMoneySwitch());
        this.activity.updateConsultPrice(afterConsultData.isAddMoneySwitch());
        PrescriptionTakePictureActivity prescriptionTakePictureActivity = this.activity;
        // The branch tests the value read back from the request, where 1 means on, not the emitted
        // flag directly.
        if (prescriptionTakePictureActivity.getPrescriptionReq().is_consult_drug() == 1) {
            TextView textView = (TextView) prescriptionTakePictureActivity.findViewCached(R.id.tvAfterConsultState);
            textView.setText("已开启");
        } else {
            TextView textView2 = (TextView) prescriptionTakePictureActivity.findViewCached(R.id.tvAfterConsultState);
            textView2.setText("已关闭");
            // When consult is off the price is updated again with -1, after the earlier update
            // with the switch value.
            prescriptionTakePictureActivity.updateConsultPrice(-1);
        }
        TextView textView3 = (TextView) prescriptionTakePictureActivity.findViewCached(R.id.tvAfterConsultState);
        // The color uses the same test as the label, so the text and its color always match.
        textView3.setTextColor(ContextCompat.getColor(prescriptionTakePictureActivity, prescriptionTakePictureActivity.getPrescriptionReq().is_consult_drug() == 1 ? 2131100125 : 2131099844));
    }
}
