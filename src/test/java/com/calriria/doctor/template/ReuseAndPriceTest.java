/*
 * Checks that a doctor can take over one of a patient's earlier prescriptions, and that the herb
 * price screen adds up each herb's cost. The first test seeds a priced and an unpriced
 * prescription on the test server and walks from the patient screen through the prescription
 * history and detail screens. It then catches the request the detail screen posts on the event bus
 * and checks how the open prescribing form fills in and prices it. The second test checks that
 * writing a prescription again follows the doctor's own after-consult setting, not the old
 * prescription's fee. The third opens the price breakdown directly with two hand-built herbs.
 */
package com.calriria.doctor.template;

import android.content.Intent;
import android.widget.TextView;
import app.chat.EventBus;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.data.Drug;
import com.calriria.doctor.data.PrescriptionReq;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;
import com.calriria.doctor.ui.patient.prescription.PrescriptionHistoryActivity;
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import com.calriria.doctor.ui.prescription.price.DrugPriceDetailActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;

/** C26 and C28: reuse one of the patient's earlier prescriptions; the herb price breakdown. */
public class ReuseAndPriceTest extends AppTest {
    @Test
    public void earlierPrescriptionHandedBackForReuse() throws Exception {
        signIn();
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        // Seeds a priced prescription with an after-consult fee of 5, which shows up later as
        // ¥5.00.
        server.addPrescription(PHONE, pid, (Object) "consult_drug_price", "5");    // 诊后管理 on, 5 元
        // With is_calculate_price 0 and the diagnosis 气虚, this record can be checked for absence
        // from the history list.
        server.addPrescription(PHONE, pid, "diagnosis", "气虚", "is_calculate_price", 0);    // a photo prescription not yet priced
        List<Object> handed = new ArrayList<>();
        // Collects every object posted under this key, so the test can count and inspect what the
        // detail screen hands back.
        EventBus.INSTANCE.get("KEY_PRESCRIPTION_DETAIL_INFO").observeForever(handed::add);

        PatientDetailActivity patient = open(PatientDetailActivity.class, new Intent().putExtra("EXTRA_PATIENT_ID", pid));
        idle(500);
        // Drains the activity starts queued so far, so each later follow() sees only the start
        // caused by the tap before it.
        while (nextStarted() != null) { }
        tap(patient, R.id.openOnlineButton);
        PrescribingActivity form = follow(PrescribingActivity.class);
        idle(1000);
        tap(form, R.id.textView);    // 患者处方
        PrescriptionHistoryActivity history = follow(PrescriptionHistoryActivity.class);
        idle(800);
        assertFalse("no consultation buttons on a prescription's card", shows(history, "确认"));
        assertFalse("an unpriced prescription is not offered for reuse", shows(history, "气虚"));
        // Only the priced prescription is listed, so tapping the patient's name opens its detail.
        tapText(history, "张三");
        PrescriptionDetailActivity detail = follow(PrescriptionDetailActivity.class);
        idle(800);
        tapText(detail, "复用该处方");
        // Exactly one post is expected: a second would mean the request was handed over twice.
        assertEquals(1, handed.size());
        PrescriptionReq req = (PrescriptionReq) handed.get(0);
        assertEquals(pid, req.getPatient_id());
        assertTrue(req.toString().contains("黄芪"));
        // The detail screen closes once it has handed the prescription back, returning to the form
        // still on the stack.
        assertTrue(detail.isFinishing());
        idle(1000);
        // the form took it over: its dosage form named and shown, and its herbs priced at the pharmacy (7 doses of 黄芪 10 g)
        android.view.View online = form.getFragments().get(0).requireView();
        assertEquals("饮片", ((TextView) online.findViewById(R.id.tvDrugType)).getText().toString());
        assertEquals("its after-consult fee", "¥5.00", ((TextView) online.findViewById(R.id.tvAfterConsultPrice)).getText().toString());
        tap(form, R.id.btnSend);
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        idle(500);
        assertEquals("饮片", ((TextView) view(p, R.id.drugTypeView)).getText().toString());
        // ¥3.50 is 7 doses × 10 g, which works out to 0.05 per gram.
        assertTrue(texts(p), shows(p, "¥3.50"));
    }

    /** 再次开方 of a prescription with 诊后管理 5 元 takes the doctor's 诊后咨询用药 (off): the form's row and its preview go without the fee, as it is sent. */
    @Test
    public void writtenAgainAsTheDoctorSetsAfterConsult() throws Exception {
        signIn();
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        // The seeded prescription's fee is 5, but the doctor's setting is left at its default,
        // which the form shows as off.
        String id = server.addPrescription(PHONE, pid, (Object) "consult_drug_price", "5");
        PrescriptionDetailActivity detail = open(PrescriptionDetailActivity.class, new Intent().putExtra("EXTRA_PRESCRIPTION_ID", id));
        idle(800);
        while (nextStarted() != null) { }
        tapText(detail, "再次开方");
        // 再次开方 first asks for a patient, and this picks the seeded one.
        tapText(detail, "患者 张三");
        PrescribingActivity form = follow(PrescribingActivity.class);
        idle(1000);
        assertEquals("已关闭", ((TextView) view(form, R.id.tvAfterConsultState)).getText().toString());
        tap(form, R.id.btnSend);
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        idle(500);
        // The fee row is left out of the preview, since the form sends the prescription without
        // it.
        assertFalse(texts(p), shows(p, "诊后管理"));
    }

    /**
     * Builds a herb with only a name, a per-gram price and a dose in grams, which is all the price
     * screen is expected to read.
     */
    private static Drug.DrugBean herb(String name, String price, String dose) {
        Drug.DrugBean d = new Drug.DrugBean();
        d.setGeneric_name(name);
        d.setPrice(price);
        d.setItem_use_level(dose);
        return d;
    }

    @Test
    public void priceBreakdownSumsDoseTimesPrice() {
        ArrayList<Drug.DrugBean> herbs = new ArrayList<>();
        herbs.add(herb("黄芪", "0.05", "10"));
        herbs.add(herb("当归", "0.06", "12"));
        DrugPriceDetailActivity price = open(DrugPriceDetailActivity.class, new Intent().putExtra("EXTRA_SELECT_DRUG", herbs));
        // The header counts the herbs in the list, here 2.
        assertTrue(shows(price, "每剂共 2 味药材，共计"));
        // 0.05 × 10 + 0.06 × 12 = 0.50 + 0.72 = 1.22.
        assertTrue(shows(price, "¥1.22"));
        assertTrue(texts(price), shows(price, "当归"));
    }
}
