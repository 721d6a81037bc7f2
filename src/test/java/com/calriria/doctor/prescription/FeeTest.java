package com.calriria.doctor.prescription;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;
import org.junit.Test;

import static org.junit.Assert.*;

/** C13: the consultation fee (诊金) of the photo prescription: a preset merged with the drug fee, and a custom fee over the limit. */
public class FeeTest extends PrescribingSteps {
    @Test
    public void presetAndCustomFee() {
        PrescribingActivity a = openForm();
        ((ViewPager) view(a, R.id.viewPager)).setCurrentItem(1);    // 拍照开方
        idle(500);
        PrescriptionTakePictureFragment f = (PrescriptionTakePictureFragment) a.getFragments().get(1);
        View page = f.requireView();
        page.findViewById(R.id.clPrescriptionFee).performClick();
        idle(500);
        RecyclerView fees = (RecyclerView) rows(a, R.id.feeList);
        assertEquals(5, fees.getAdapter().getItemCount());    // 免费 10 20 50 自定义 (the limit is 500)
        fees.getChildAt(2).performClick();    // 20
        ((Switch) top(a, R.id.mFeeSwitch)).setChecked(true);    // 与药费合并
        tapTop(a, R.id.confirmButton);
        assertEquals("20", f.getPrescriptionReq().getConsulting_gold());
        assertEquals(1, f.getPrescriptionReq().getGold_join());
        assertEquals("诊金（与药费合并，不单独显示）", ((TextView) page.findViewById(R.id.tvFeeLabel)).getText().toString());

        page.findViewById(R.id.clPrescriptionFee).performClick();
        idle(500);
        fees = (RecyclerView) rows(a, R.id.feeList);
        ((Switch) top(a, R.id.mFeeSwitch)).setChecked(false);
        fees.getChildAt(4).performClick();    // 自定义
        idle(500);
        EditText in = (EditText) top(a, R.id.etContent);
        in.setText("800");    // over the limit: the field falls back to it
        assertEquals("500", in.getText().toString());
        in.setText("12345678901");    // past what a number holds: the limit too
        assertEquals("500", in.getText().toString());
        tapTop(a, R.id.rightActionView);
        assertEquals("500", f.getPrescriptionReq().getConsulting_gold());
        assertEquals("诊金（在支付明细中单独列出）", ((TextView) page.findViewById(R.id.tvFeeLabel)).getText().toString());
    }

    /** On the online form a fee merged with the drug fee is in 药费, with no 问诊费 row of its own. */
    @Test
    public void mergedFeeIsInTheDrugFee() {
        PrescribingActivity a = openForm();
        PrescriptionSuggestFragment f = (PrescriptionSuggestFragment) a.getFragments().get(0);
        f.requireView().findViewById(R.id.clPrescriptionFeeLabel).performClick();
        idle(500);
        ((RecyclerView) rows(a, R.id.feeList)).getChildAt(2).performClick();    // 20
        ((Switch) top(a, R.id.mFeeSwitch)).setChecked(true);    // 与药费合并
        tapTop(a, R.id.confirmButton);
        idle(500);
        assertEquals("[药费 20.00, 合计 20.00]", AfterConsultTest.priceRows(f));
    }
}
