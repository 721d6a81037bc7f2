package com.calriria.doctor.prescription;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** C09: patent medicines (成药) and health formulas (养生方) on the online form, with the pharmacy-count rule; C24: each kind its own prescription of a set. */
public class MedicineTest extends PrescribingSteps {
    /** From the form's 成药 row: a category of the pharmacy, an item with quantity 2, save; it is on the form and sent, beside the herbs, as the set's 成药. */
    @Test
    public void patentMedicineIsSent() {
        PrescribingActivity a = openForm();
        type(a, R.id.etComplaint, "咳嗽三天");
        type(a, R.id.etDiagnosis, "风寒感冒");
        tap(a, R.id.medicineLayout);
        MedicineAndHealthEditActivity e = follow(MedicineAndHealthEditActivity.class);
        idle(1000);
        pick(e, 0, 0);                          // 感冒用药 of 同仁中药房: 感冒清热颗粒
        tapTop(e, R.id.ivMedicineAdd);          // quantity 2
        tapTop(e, R.id.eleventhText);           // 加入处方
        tap(e, R.id.rightActionView);           // 保存
        assertTrue(e.isFinishing());
        idle(1000);
        assertTrue(texts(rows(a, R.id.medicineRecycler).getChildAt(0)).contains("感冒清热颗粒"));
        addOneHerb(a, "黄芪", "10");
        tap(a, R.id.btnSend);
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        idle(500);
        send(p);
        List<Map<String, Object>> sent = server.store.account(PHONE).list("prescriptions");
        assertEquals("the herbs and the 成药 apart", 2, sent.size());
        assertTrue(((List<?>) sent.get(0).get("pm_items")).isEmpty());
        assertEquals("成药 (2/2) of the set", -1, sent.get(1).get("drug_type"));
        assertEquals(sent.get(0).get("pre_id"), sent.get(1).get("pre_pid"));
        assertEquals(2, sent.get(1).get("pre_sort"));
        Map<?, ?> pm = (Map<?, ?>) ((List<?>) sent.get(1).get("pm_items")).get(0);
        assertEquals("感冒清热颗粒", pm.get("pm_name"));
        assertEquals(2, ((Number) pm.get("item_use_level")).intValue());
    }

    /**
     * Medicines from 2 pharmacies with 2 allowed ask to split the shipping (and a requirement typed for
     * one is saved); health formulas from 2 pharmacies with 1 allowed are refused.
     */
    @Test
    public void pharmacyCountRule() {
        signIn();
        patientId = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        server.store.account(PHONE).map("prescriptionConfig").put("pre_patent_medicine_hospital_num", 2);
        PrescribingActivity a = openFormAgain();

        tap(a, R.id.medicineLayout);
        MedicineAndHealthEditActivity e = follow(MedicineAndHealthEditActivity.class);
        idle(1000);
        pick(e, 0, 0);
        tapTop(e, R.id.tenthText);              // 要求: the input popup with the saved ones
        idle(500);
        ((EditText) top(e, R.id.inputEt)).setText("饭后温水送服");
        tapTop(e, R.id.tvCancel);               // its confirm
        idle(500);
        tapTop(e, R.id.eleventhText);
        otherPharmacy(e);
        pick(e, 0, 0);                          // 杏林颗粒药房: 板蓝根颗粒
        tapTop(e, R.id.eleventhText);
        tap(e, R.id.rightActionView);
        assertEquals("是否分多药房发货？", ((TextView) top(e, R.id.tvContent)).getText().toString());
        tapTop(e, R.id.tvActionRight);          // 是
        assertTrue(e.isFinishing());
        idle(1000);
        assertEquals(2, rows(a, R.id.medicineRecycler).getChildCount());
        List<Map<String, Object>> saved = server.store.account(PHONE).list("requirements");
        assertEquals("饭后温水送服", saved.get(0).get("requirement"));
        assertTrue(texts(rows(a, R.id.medicineRecycler).getChildAt(0)).contains("饭后温水送服"));

        tap(a, R.id.healthLayout);
        MedicineAndHealthEditActivity h = follow(MedicineAndHealthEditActivity.class);
        idle(1000);
        pick(h, 0, 0);                          // 养生茶饮 of 同仁中药房: 玫瑰花茶
        tapTop(h, R.id.use);                    // 加入处方
        otherPharmacy(h);
        pick(h, 0, 0);                          // 杏林颗粒药房: 枸杞菊花茶
        tapTop(h, R.id.use);
        tap(h, R.id.rightActionView);
        assertEquals("已选养生方超过1家不同药房", ((TextView) top(h, R.id.tvTitle)).getText().toString());
        tapTop(h, R.id.tvActionLeft);           // 修改已选
        assertFalse(h.isFinishing());
    }

    /** In the editor: the category in [category], then the item in row [row] of its list. */
    private static void pick(MedicineAndHealthEditActivity e, int category, int row) {
        rows(e, R.id.recyclerView_0186).getChildAt(category).findViewById(R.id.categoryText).performClick();
        idle(1000);
        rows(e, R.id.drugRecycler).getChildAt(row).performClick();
        idle(500);
    }

    /** "优先搜索": the second pharmacy. */
    private static void otherPharmacy(MedicineAndHealthEditActivity e) {
        tap(e, R.id.tvSearchFirstHospital);
        rows(e, R.id.recyclerView).getChildAt(1).performClick();
        idle(500);
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i))).append('|');
        return s.toString();
    }
}
