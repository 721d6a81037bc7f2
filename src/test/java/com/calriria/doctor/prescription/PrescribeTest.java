package com.calriria.doctor.prescription;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import com.calriria.doctor.ui.prescription.price.DrugPriceDetailActivity;
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** C01: the online prescription form of PrescribingActivity, from a patient's detail to the server. */
public class PrescribeTest extends PrescribingSteps {
    /** Write a prescription for a patient (an empty one and a zero dose are refused), preview, confirm and send. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp")
    public void writeAndSend() {
        PrescriptionPreviewActivity p = writeToPreview();
        assertEquals("诊断  风寒感冒", ((TextView) view(p, R.id.diagnosisView)).getText().toString());
        laidOut(p.getWindow().getDecorView());    // C17: it reads from the patient down to the button
        assertTrue(y(p, R.id.userNameView) < y(p, R.id.chiefComplaintView) && y(p, R.id.chiefComplaintView) < y(p, R.id.priceRecyclerView) && y(p, R.id.priceRecyclerView) < y(p, R.id.submitButton));
        View fee = ((ViewGroup) view(p, R.id.priceRecyclerView)).getChildAt(0);    // a price row: its label, then on the same line its amount
        TextView label = fee.findViewById(R.id.tvPriceA), amount = fee.findViewById(R.id.priceView);
        assertEquals("药费 ¥", label.getText() + " " + amount.getText().charAt(0));
        assertTrue(label.getTop() == amount.getTop() && label.getRight() <= amount.getLeft());
        send(p);
        List<Map<String, Object>> sent = server.store.account(PHONE).list("prescriptions");
        assertEquals(1, sent.size());
        assertEquals("张三", sent.get(0).get("user_name"));
        assertEquals("风寒感冒", sent.get(0).get("diagnosis"));
        assertEquals("the 药房备注", "饭后服", sent.get(0).get("doc_remark"));
        assertNotEquals("the 剂型 (C17, C18)", "", sent.get(0).get("drug_type_name"));
        assertEquals("黄芪", ((Map<?, ?>) ((List<?>) sent.get(0).get("items")).get(0)).get("generic_name"));
        OpenSuccessActivity done = follow(OpenSuccessActivity.class);
        assertEquals("直接开方", ((TextView) view(done, R.id.tvFrom)).getText().toString());
        PatientDetailActivity detail = open(PatientDetailActivity.class, new Intent().putExtra("EXTRA_PATIENT_ID", patientId));
        idle(1000);
        assertEquals("B45: the patient's detail counts it", "开方1次，购药0次", ((TextView) view(detail, R.id.buyCount)).getText().toString());
        assertTrue("C26: 患者处方 now", view(openFormAgain(), R.id.textView).isShown());
        PrescribingActivity photo = open(PrescribingActivity.class, new Intent().putExtra("OPEN_PRESCRIPTION_TYPE", 12));   // 拍方开药
        assertFalse("C26: none on the 拍照开方 tab", view(photo, R.id.textView).isShown());
    }

    private static int y(PrescriptionPreviewActivity p, int id) {
        int[] at = new int[2];
        view(p, id).getLocationInWindow(at);
        return at[1];
    }

    /** The form shows the chosen herbs (a 饮片's with their 煎法) and their price, which opens the price detail; the sex popup closes on a choice; a child's months reach the age. */
    @Test
    public void formShowsWhatIsChosen() {
        CacheDiskStaticUtils.put("CACHE_AGE_SELECT_METHOD", "true");    // the age is typed, not picked
        PrescribingActivity a = openForm();
        PrescriptionSuggestFragment form = (PrescriptionSuggestFragment) a.getFragments().get(0);
        assertFalse("C26: no 患者处方 for a patient without prescriptions", view(a, R.id.textView).isShown());
        tap(a, R.id.tvPatientSex);
        tapTop(a, R.id.tvWoman);
        assertFalse(form.getLazyPriceCalculator().getValue().m());
        assertEquals("女", ((TextView) view(a, R.id.tvPatientSex)).getText().toString());
        type(a, R.id.etPatientAge, "2");
        type(a, R.id.etAgeMonth, "5");
        assertEquals("2岁5个月", form.getPrescriptionReq().getAge());
        pickForm(a, 1);    // 饮片 on a form opened as 颗粒: its herbs show their 煎法, in the editor and on the form (C06)
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        addHerb(e, "黄芪");
        dose(e, 0, "10");
        addHerb(e, "人参");
        dose(e, 1, "3");
        assertTrue("人参's 煎法 in the editor", ((TextView) ((ViewGroup) view(e, R.id.drugRecycler)).getChildAt(1).findViewById(R.id.tv_drug_prep_type)).getText().toString().startsWith("另煎"));
        ((ViewGroup) view(e, R.id.drugRecycler)).getChildAt(0).findViewById(R.id.tv_drug_prep_type).performClick();    // 黄芪's 煎法: the popup's own 无, then the server's
        idle(1000);
        ViewGroup decoctions = rows(e, R.id.mRecycler);
        assertEquals("无|先煎", ((TextView) decoctions.getChildAt(0).findViewById(R.id.tvContent)).getText() + "|" + ((TextView) decoctions.getChildAt(1).findViewById(R.id.tvContent)).getText());
        decoctions.getChildAt(0).performClick();
        tap(e, R.id.topAction);
        View row = rows(a, R.id.drugRecycler).getChildAt(0);
        assertEquals("黄芪", ((TextView) row.findViewById(R.id.tvDrugGenericName)).getText().toString());
        assertEquals("10g", ((TextView) row.findViewById(R.id.tvDrugLevel)).getText().toString());
        assertEquals("(另煎)", ((TextView) rows(a, R.id.drugRecycler).getChildAt(1).findViewById(R.id.tvDrugRequirement)).getText().toString());
        tap(a, R.id.tvDrugPricePer);    // the herbs' price opens its detail (C28)
        DrugPriceDetailActivity d = follow(DrugPriceDetailActivity.class);
        assertEquals(((TextView) view(a, R.id.tvDrugPricePer)).getText().toString(), "每剂药费 " + ((TextView) view(d, R.id.tvDrugPriceTotal)).getText());
    }
}
