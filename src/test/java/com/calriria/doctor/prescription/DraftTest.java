/*
 * Covers the draft kept on the server when the form is left. keepAndResumeDraft fills an 饮片 form
 * with fee, usage and taboo, backs out, reopens it for the same patient, checks the fields and the
 * price, then sends and checks the stored price rows and that a fresh form is empty.
 * pasteDraftKeepsItsAmounts checks a 膏方 draft's amounts, and phoneFormOffersItsDraft checks the
 * draft offered again to 手机号开方 once the patient is found by number.
 */
package com.calriria.doctor.prescription;

import android.app.Activity;
import android.widget.TextView;
import app.util4.DoctorRouter;
import com.calriria.doctor.R;
import com.calriria.doctor.template.Ui;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity;
import com.calriria.doctor.ui.service.ServiceSettingActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** C29: leaving the form keeps a draft on the server; opening it again for the patient resumes it, priced, with its fees; sending it ends the draft. */
public class DraftTest extends PrescribingSteps {
    @Test
    public void keepAndResumeDraft() {
        signIn();
        DoctorRouter.route(follow(MainActivity.class), "serviceSetting", new kotlin.Pair[0]);
        // Switched on in the service settings before any form opens, so the form below starts with
        // 诊后管理 on at ¥300.00.
        tap(follow(ServiceSettingActivity.class), R.id.btnAfterSettingSwitch);    // 关闭诊后咨询用药 off: 诊后管理 on
        idle(500);
        patientId = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        PrescribingActivity a = openFormAgain();
        assertEquals("诊后管理 on, at its fee", "已开启 ¥300.00", ((TextView) view(a, R.id.tvAfterConsultState)).getText() + " " + ((TextView) view(a, R.id.tvAfterConsultPrice)).getText());
        assertEquals("untouched: merged, as it is sent", "诊后管理（与药费合并，不单独显示）", ((TextView) view(a, R.id.tvAfterConsultSetting)).getText().toString());
        type(a, R.id.etComplaint, "头痛两天");
        type(a, R.id.etDiagnosis, "偏头痛");
        pickForm(a, 1);    // 饮片
        addOneHerb(a, "茯苓", "15");    // 0.09 元/g; a later pharmacy row of the same name costs 0.05
        tap(a, R.id.clPrescriptionUse);
        idle(500);
        rows(a, R.id.mRecycler).getChildAt(0).performClick();    // 水煎服，每日一剂，早晚分服
        idle(500);
        tap(a, R.id.clPrescriptionTaboo);
        idle(800);
        TabooTest.pick((androidx.recyclerview.widget.RecyclerView) rows(a, R.id.recyclerView), 3);    // 忌生冷
        tapTop(a, R.id.secondTextView);
        tap(a, R.id.clPrescriptionFeeLabel);
        idle(500);
        ((androidx.recyclerview.widget.RecyclerView) rows(a, R.id.feeList)).getChildAt(2).performClick();    // 诊金 20
        tapTop(a, R.id.confirmButton);
        idle(500);
        a.onBackPressed();    // the draft keeps no 诊后管理 fee of its own
        idle(1000);
        // Backing out finishes the form; the asserts after the next openFormAgain read the fields
        // back from the draft it left.
        assertTrue(a.isFinishing());

        PrescribingActivity again = openFormAgain();
        assertEquals("头痛两天", ((TextView) view(again, R.id.etComplaint)).getText().toString());
        assertEquals("偏头痛", ((TextView) view(again, R.id.etDiagnosis)).getText().toString());
        assertEquals("饮片", ((TextView) view(again, R.id.tvDrugType)).getText().toString());
        // 15 g of 茯苓 at 0.09 元/g gives 1.35; the later row at 0.05 would give 0.75, so this checks
        // the draft keeps the herb it was saved with.
        assertEquals("每剂药费 ¥1.35", ((TextView) view(again, R.id.tvDrugPricePer)).getText().toString());
        assertEquals("水煎服，每日一剂，早晚分服", ((TextView) view(again, R.id.tvPrescriptionUse)).getText().toString());
        assertEquals("忌生冷", ((TextView) view(again, R.id.tvTaboo)).getText().toString());
        assertEquals("¥20.00", ((TextView) view(again, R.id.tvPrescriptionFee)).getText().toString());
        assertEquals("诊金（在支付明细中单独列出）", ((TextView) view(again, R.id.tvFeeLabel)).getText().toString());
        tap(again, R.id.btnSend);
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        idle(500);
        // 308.10 is the 300 of 诊后管理 plus 6 doses at 1.35 (8.10), all in 药费 as the untouched merge
        // setting sends it, so no 诊后管理 row shows.
        assertTrue("the fee taken anew, in 药费 as it is sent: " + Ui.texts(p), Ui.shows(p, "¥308.10") && !Ui.shows(p, "诊后管理"));
        tap(p, R.id.submitButton);
        idle(1000);
        tapTop(p, R.id.tvActionRight);    // the summary: 发送患者
        idle(1500);
        java.util.List<String> stored = new java.util.ArrayList<>();
        // Reads price_list of the one stored prescription into "title price" strings for
        // comparison.
        for (Object r : (java.util.List<?>) server.store.account(PHONE).<java.util.Map<String, Object>>list("prescriptions").get(0).get("price_list"))
            stored.add(((java.util.Map<?, ?>) r).get("title") + " " + ((java.util.Map<?, ?>) r).get("price"));
        // The 诊金 of 20 is a 问诊费 row of its own, and 合计 is 308.10 + 20 = 328.10.
        assertEquals("the stored prescription lists the preview's rows", "[药费 308.10, 问诊费 20, 合计 328.10]", stored.toString());
        PrescribingActivity next = openFormAgain();
        // An empty complaint shows the draft ended when the prescription was sent.
        assertEquals("", ((TextView) view(next, R.id.etComplaint)).getText().toString());
    }

    /** A 膏方 draft reopens with its amounts (C15): 每次用量 and 每日次数; a 每次用量 too large to read keeps the one before. */
    @Test
    public void pasteDraftKeepsItsAmounts() {
        PrescribingActivity a = openForm();
        type(a, R.id.etComplaint, "乏力");
        pickForm(a, 2);    // 膏方
        type(a, R.id.etAssistPerTimesDose, "20");
        tap(a, R.id.tvDoseDayNum);
        rows(a, R.id.mRecycler).getChildAt(0).performClick();    // 每日 1 次
        idle(300);
        // 3000000000 is above the largest int, 2147483647, so times_capacity keeps the 20 typed
        // before.
        type(a, R.id.etAssistPerTimesDose, "3000000000");    // too large to read: the 20 stays
        assertEquals(20, ((PrescriptionSuggestFragment) a.getFragments().get(0)).getPrescriptionReq().getTimes_capacity());
        a.onBackPressed();
        idle(1000);
        PrescribingActivity again = openFormAgain();
        assertEquals("20", ((TextView) view(again, R.id.etAssistPerTimesDose)).getText().toString());
        // The 1 comes from the first row of the 每日次数 list picked above.
        assertEquals("1", ((TextView) view(again, R.id.etAssistPerDayTimes)).getText().toString());
    }

    /** 手机号开方 (pre_type 5) asks with no patient: the draft left for the patient its number found is offered again, and taken over with its dosage form. */
    @Test
    public void phoneFormOffersItsDraft() {
        Activity home = Ui.home(signIn());
        server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        PrescribingActivity a = phoneForm(home);
        type(a, R.id.etPhone, "13700000000");
        idle(800);
        // Row 0 of the search result is 张三, the only patient added with that number.
        rows(a, R.id.recyclerView).getChildAt(0).performClick();    // 张三, found by the number
        type(a, R.id.etComplaint, "头痛两天");
        pickForm(a, 1);    // 饮片
        addOneHerb(a, "茯苓", "15");
        a.onBackPressed();
        idle(1000);
        // A second form of the same kind from the same home screen, again with no patient given,
        // which is where the draft prompt is expected.
        PrescribingActivity again = phoneForm(home);
        assertTrue(Ui.texts(again), Ui.shows(again, "您有未完成的处方草稿，是否继续编辑"));
        tapTop(again, R.id.tvActionRight);    // 是: the draft with its dosage form
        idle(1000);
        assertEquals("饮片", ((TextView) view(again, R.id.tvDrugType)).getText().toString());
        // 6 doses of 15 g at 0.09 元/g is 8.10; no 诊金 was picked, so 问诊费 is 0.
        assertEquals("priced: 6 doses of 茯苓 15 g", "[药费 8.10, 问诊费 0, 合计 8.10]",
                AfterConsultTest.priceRows((PrescriptionSuggestFragment) again.getFragments().get(0)));
        type(again, R.id.etDiagnosis, "偏头痛");
        tap(again, R.id.btnSend);
        send(follow(PrescriptionPreviewActivity.class));
        OpenSuccessActivity done = follow(OpenSuccessActivity.class);    // C19: 开方完成 names the number it went to
        // tvFrom and tvPhoneContent joined by a space: the way it was sent and the number it went
        // to.
        assertEquals("手机号开方 13700000000", ((TextView) view(done, R.id.tvFrom)).getText() + " " + ((TextView) view(done, R.id.tvPhoneContent)).getText());
        assertTrue(view(done, R.id.phoneView).isShown());
    }

    /**
     * Opens 手机号开方 by routing newprescription with OPEN_PRESCRIPTION_TYPE 5 and no patient, follows
     * the PrescribingActivity it starts, and idles 1000 ms before handing it back.
     */
    private static PrescribingActivity phoneForm(Activity from) {
        DoctorRouter.navigate(from, "newprescription", new kotlin.Pair[] {new kotlin.Pair<>("OPEN_PRESCRIPTION_TYPE", 5)});
        PrescribingActivity a = follow(PrescribingActivity.class);
        idle(1000);
        return a;
    }
}
