package com.calriria.doctor.prescription;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.calriria.doctor.R;
import com.calriria.doctor.data.PrescriptionReq;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** C15: processing (代煎/自煎), the boil areas, and the excipients of 膏方/丸剂 with their amounts; each change re-prices. */
public class ProcessingTest extends PrescribingSteps {
    @Test
    public void agentBoilingIsSent() {
        PrescribingActivity a = openForm();
        PrescriptionSuggestFragment form = (PrescriptionSuggestFragment) a.getFragments().get(0);
        pickForm(a, 1);    // 饮片
        tap(a, R.id.tvRequirementOther);    // 代煎 at 同仁中药房: its boil areas show
        idle(1000);
        assertEquals("北京", ((TextView) rows(a, R.id.recyclerView_081a).getChildAt(0).findViewById(R.id.textView)).getText().toString());
        tapTop(a, R.id.confirmText);
        assertEquals(1, form.getPrescriptionReq().getDrug_machining());
        assertTrue("代煎 shows as chosen", view(a, R.id.tvRequirementOther).isSelected());
        assertFalse(view(a, R.id.tvRequirementSelf).isSelected());
        assertEquals("12.00", form.getViewModel().getAfterConsult().getValue().getTotal_price());    // 6 doses × 2 yuan processing
        PrescriptionPreviewActivity p = oneHerbToPreview(a);
        TextView processing = (TextView) view(p, R.id.tvRequirementType);
        assertEquals("the preview names the processing", "代煎", processing.isShown() ? processing.getText().toString() : "");
        assertEquals("总共 18 包", ((TextView) view(p, R.id.prescriptionTotalPackCountView)).getText().toString());
        send(p);
        List<Map<String, Object>> sent = server.store.account(PHONE).list("prescriptions");
        assertEquals(1, sent.size());
        assertEquals(1, sent.get(0).get("drug_machining"));
    }

    /** A pharmacy without 代煎 says so; an excipient of a 膏方 needs an amount, and the amount is kept and priced. */
    @Test
    public void machiningAndExcipientRules() {
        PrescribingActivity a = openForm();
        PrescriptionReq req = ((PrescriptionSuggestFragment) a.getFragments().get(0)).getPrescriptionReq();
        pick(a, 0, 1);    // 颗粒 at 杏林颗粒药房, which does no boiling
        tap(a, R.id.tvRequirementOther);
        assertEquals("当前药房暂不支持代煎，请更换药房", ((TextView) top(a, R.id.tvContent)).getText().toString());
        tapTop(a, R.id.tvActionLeft);
        assertEquals(0, req.getDrug_machining());

        pick(a, 2, 0);    // 膏方 at 同仁中药房
        tap(a, R.id.tvSelectAssistDrug);
        idle(1000);
        ViewGroup types = (ViewGroup) top(a, R.id.assistDrugRecycler).getParent().getParent();    // the popup's list: 糖类 (蜂蜜, 冰糖), 胶类 (阿胶)
        View honey = ((ViewGroup) types.getChildAt(0).findViewById(R.id.assistDrugRecycler)).getChildAt(0);
        assertEquals("蜂蜜 0.2元/g", ((TextView) honey.findViewById(R.id.checkBox)).getText().toString());
        View box = honey.findViewById(R.id.checkBox);    // the box shows the state: a touch on it chooses nothing
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        idle(300);
        assertFalse(((android.widget.CheckBox) box).isChecked());
        honey.findViewById(R.id.button).performClick();
        idle(500);
        tapTop(a, R.id.tvSure);
        assertEquals("蜂蜜", req.getMaterial_items().get(0).getMaterial_name());
        rows(a, R.id.assistDrugRecycler).getChildAt(0).findViewById(R.id.fourthText).performClick();    // its amount
        idle(500);
        ((EditText) top(a, R.id.inputEditText)).setText("");
        tapTop(a, R.id.tvActionRight);
        assertEquals("数量不能为空", toast());
        ((EditText) top(a, R.id.inputEditText)).setText("30");
        tapTop(a, R.id.tvActionRight);
        idle(500);
        assertEquals("30", req.getMaterial_items().get(0).getItem_use_level());
        assertEquals("6.00", ((PrescriptionSuggestFragment) a.getFragments().get(0)).getViewModel().getAfterConsult().getValue().getTotal_price());    // 30 g × 0.2
    }

    /** In the form's picker: the dosage form at [form], then the pharmacy at [pharmacy]. */
    private static void pick(PrescribingActivity a, int form, int pharmacy) {
        tap(a, R.id.clDrugTypeSelect);
        ((ViewGroup) top(a, R.id.primaryRecycler)).getChildAt(form).findViewById(R.id.contentLayout).performClick();
        idle(1000);
        ((ViewGroup) top(a, R.id.secondaryRecycler)).getChildAt(pharmacy).performClick();
        idle(1000);
    }
}
