/*
 * Robolectric tests of 分方 on a fake server: firstIntoPlan signs in, turns 分方 on in the service
 * settings, opens a form for a new patient, writes 黄芪 10 and signs it in the preview, so the plan
 * list opens with that one card. Each test then adds, reopens (修改), adjusts, deletes or sends
 * cards, and checks three places: the plan's list, the disk cache under
 * CACHE_KEY_MANY_PRESCRIPTION_LIST, and the prescriptions in the server's store. signIntoPlan is
 * the only way a card gets into the plan. Cards are added by signing, and nothing reaches the
 * server until the plan's 发送. firstIntoPlan must come first in each test: it signs in and sets
 * patientId.
 */
package com.calriria.doctor.prescription;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import app.util4.DoctorRouter;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.calriria.doctor.R;
import com.calriria.doctor.data.PrescriptionReq;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity;
import com.calriria.doctor.ui.prescription.suggest.ManyPrescriptionSuggestActivity;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;
import com.calriria.doctor.ui.service.ServiceSettingActivity;
import doctorserver.Routes;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** C18: split one consultation into several prescriptions (分方), kept in a plan list, and send them together. */
public class SplitTest extends PrescribingSteps {
    /** Signs in, turns on 分方 in the service settings, and writes one prescription into the plan list. */
    private ManyPrescriptionSuggestActivity firstIntoPlan() {
        // The empty consumer adds nothing between the herbs and sending, so the card holds 黄芪 10
        // alone.
        return firstIntoPlan(a -> { });
    }

    /**
     * [more] runs on the form after its herbs are written and before 签名并确认生成 is tapped, so a test
     * can give the first card another dosage form, excipients, doses or a 成药.
     */
    private ManyPrescriptionSuggestActivity firstIntoPlan(java.util.function.Consumer<PrescribingActivity> more) {
        // Clearing the disk cache drops any plan list an earlier test left under
        // CACHE_KEY_MANY_PRESCRIPTION_LIST; later asserts read that key, so each test must start
        // from no list.
        CacheDiskStaticUtils.clear();
        signIn();
        MainActivity main = follow(MainActivity.class);
        // The router opens the service settings by name; the empty pair array passes no extras.
        DoctorRouter.route(main, "serviceSetting", new kotlin.Pair[0]);
        ServiceSettingActivity service = follow(ServiceSettingActivity.class);
        idle(500);
        tap(service, R.id.btnMultiplePrescriptionSwitch);
        idle(500);
        // The switch's tap is checked on both sides: the server's settings now hold pre_times 1,
        // and the switch shows checked.
        assertEquals(1, Routes.settings(server.store.account(PHONE)).get("pre_times"));
        assertTrue(((Switch) view(service, R.id.multiplePrescriptionSwitch)).isChecked());

        // patientId is an inherited field; the saved draft planted in twoPrescriptionsGoTogether
        // is keyed by it.
        patientId = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        PrescribingActivity a = openFormAgain();
        // The button's label depends on the form's config, which arrives later; waiting for
        // 签名并确认生成 keeps the typing below from racing that answer.
        idleUntil(() -> "签名并确认生成".equals(((TextView) view(a, R.id.btnSend)).getText().toString()));    // the form's config, answered in its time
        assertEquals("签名并确认生成", ((TextView) view(a, R.id.btnSend)).getText().toString());
        type(a, R.id.etComplaint, "咳嗽三天");
        type(a, R.id.etDiagnosis, "风寒感冒");
        tap(a, R.id.addDrugLayout);
        herbs(follow(FenmeRenActivity.class), "黄芪");
        more.accept(a);
        tap(a, R.id.btnSend);
        return signIntoPlan(follow(PrescriptionPreviewActivity.class));
    }

    /**
     * The herb becomes the editor's only row, so dose index 0 is its row; the top action leaves
     * the editor with it.
     */
    private static void herbs(FenmeRenActivity e, String herb) {
        addHerb(e, herb);
        dose(e, 0, "10");
        tap(e, R.id.topAction);
    }

    /** In the preview: 签名并确认生成, the summary's 确认, a drawn signature: the plan list opens with it. */
    private ManyPrescriptionSuggestActivity signIntoPlan(PrescriptionPreviewActivity p) {
        // A null running plan means a new plan activity is followed.
        return signIntoPlan(p, null);
    }

    /** As above, into the running [plan] (singleTask: it hears the new intent), if one is given. */
    private ManyPrescriptionSuggestActivity signIntoPlan(PrescriptionPreviewActivity p, ManyPrescriptionSuggestActivity running) {
        idle(500);
        // Only a plan item shows 签名并确认生成 here; any other label means 分方 is not in effect.
        assertEquals("签名并确认生成", ((TextView) view(p, R.id.submitButton)).getText().toString());
        tap(p, R.id.submitButton);
        // 诊后管理 is off for these forms, so this notice comes before the summary; it is answered
        // before the summary's 确认.
        assertEquals("诊后管理已关闭，您将不收取诊后管理费是否继续发送处方？", ((TextView) top(p, R.id.tvContent)).getText().toString());
        tapTop(p, R.id.tvActionRight);    // 确认发送
        idle(1000);
        tapTop(p, R.id.tvActionRight);    // the summary: 确认
        View sign = top(p, R.id.signView);
        // The signature view is laid out to 600×300 by hand so that every touch below falls inside
        // its bounds.
        sign.layout(0, 0, 600, 300);
        long t = SystemClock.uptimeMillis();
        for (int[] at : new int[][]{{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_MOVE, 250}, {MotionEvent.ACTION_UP, 250}}) {
            // One stroke of four events, each 20 ms after the last: the down time argument reads t
            // before t += 20 moves it on. y is half of x, so the points run (50,25), (150,75),
            // (250,125), and then up at (250,125).
            sign.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, at[0], at[1], at[1] / 2f, 0));
        }
        idle(300);
        tapTop(p, R.id.tvSure);
        // The upload and the start of the plan list take time; the later reads of the next intent
        // or the followed activity need it done.
        idle(1500);
        // The plan is singleTask, so the preview's start reaches the running plan as a new intent.
        // The test takes that intent and delivers it by hand, then returns the same instance, so
        // callers keep their reference.
        if (running != null) {
            android.app.Instrumentation device = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            Intent next = nextStarted();
            // The started intent must name the plan; anything else means signing did not lead back
            // to it.
            assertEquals(ManyPrescriptionSuggestActivity.class.getName(), next.getComponent().getClassName());
            device.callActivityOnNewIntent(running, next);
            idle(300);
            return running;
        }
        ManyPrescriptionSuggestActivity plan = follow(ManyPrescriptionSuggestActivity.class);
        idle(300);
        return plan;
    }

    @Test
    public void twoPrescriptionsGoTogether() {
        ManyPrescriptionSuggestActivity plan = firstIntoPlan();
        // One card in the plan and nothing on the server: signing into the plan sends nothing.
        assertEquals(1, plan.getPrescriptionReqList().getInfo().size());
        assertTrue(server.store.account(PHONE).list("prescriptions").isEmpty());

        rows(plan, R.id.rv);
        // A saved draft for this patient (key patientId#2, complaint 口干) is planted; the second
        // form must come from the first card's draft, not from it.
        server.store.account(PHONE).map("prescriptionDrafts").put(patientId + "#2", new java.util.HashMap<>(Map.of("pre_type", 2, "patient_id", patientId, "chief_complaint", "口干")));
        tapTop(plan, R.id.addPrescriptionCl);    // 添加处方: the first draft again, without its herbs, not the patient's saved draft
        PrescriptionSuggestActivity second = follow(PrescriptionSuggestActivity.class);
        idle(1000);
        // The first card's diagnosis is carried over, and is cleared next.
        assertEquals("风寒感冒", ((TextView) view(second, R.id.etDiagnosis)).getText().toString());
        type(second, R.id.etDiagnosis, "");    // cleared: the preview asks for it
        tap(second, R.id.clDrugTypeSelect);    // 剂型/药房: this one a 膏方 at 同仁中药房, the first 颗粒
        ((ViewGroup) view(second, R.id.primaryRecycler)).getChildAt(2).findViewById(R.id.contentLayout).performClick();
        idle(1000);
        ((ViewGroup) view(second, R.id.secondaryRecycler)).getChildAt(0).performClick();
        idle(1000);
        tap(second, R.id.tvDoseDayNum);    // 每日次数: 2
        // Row 1 of the times list is 2, as sent.get(1) day_num checks at the end.
        rows(second, R.id.mRecycler).getChildAt(1).performClick();
        idle(300);
        tap(second, R.id.addDrugLayout);
        herbs(follow(FenmeRenActivity.class), "当归");
        tap(second, R.id.btnSend);
        idle(1000);
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        idle(500);
        tap(p, R.id.submitButton);
        // The empty diagnosis is caught only at the preview's submit; back returns to the same
        // form to fill it in.
        assertEquals("请输入诊断", toast());
        p.onBackPressed();
        type(second, R.id.etDiagnosis, "气血两虚");
        tap(second, R.id.tvSelectAssistDrug);    // the 膏方's 辅料 (C15): 蜂蜜
        idle(1000);
        ViewGroup types = (ViewGroup) top(second, R.id.assistDrugRecycler).getParent().getParent();
        ((ViewGroup) types.getChildAt(0).findViewById(R.id.assistDrugRecycler)).getChildAt(0).findViewById(R.id.button).performClick();
        idle(500);
        tapTop(second, R.id.tvSure);
        tap(second, R.id.btnSend);
        idle(1000);
        plan = signIntoPlan(follow(PrescriptionPreviewActivity.class));
        // The second signing opened the plan again, and its list now holds both cards.
        assertEquals(2, plan.getPrescriptionReqList().getInfo().size());

        tap(plan, R.id.firstTextView);    // 发送
        idle(1500);
        List<Map<String, Object>> sent = server.store.account(PHONE).list("prescriptions");
        assertEquals(2, sent.size());
        // The sent order follows the cards: 黄芪 first, then 当归.
        assertEquals("黄芪", ((Map<?, ?>) ((List<?>) sent.get(0).get("items")).get(0)).get("generic_name"));
        assertEquals("当归", ((Map<?, ?>) ((List<?>) sent.get(1).get("items")).get(0)).get("generic_name"));
        // The 膏方 card goes out with drug_type 3, as its own drug_type_pid.
        assertEquals(3, sent.get(1).get("drug_type"));
        assertEquals("the 膏方's own pid", 3, sent.get(1).get("drug_type_pid"));
        assertEquals("蜂蜜", ((Map<?, ?>) ((List<?>) sent.get(1).get("material_items")).get(0)).get("material_name"));
        assertEquals(2, sent.get(1).get("day_num"));
        // Sent as a linked set: the second's pre_pid is the first's pre_id, and pre_sort 2 of
        // pre_num 2 places it.
        assertEquals("C27: a linked set, the second of two", sent.get(0).get("pre_id"), sent.get(1).get("pre_pid"));
        assertEquals(2, sent.get(1).get("pre_sort"));
        assertEquals(2, sent.get(1).get("pre_num"));
        Intent done = nextStarted();    // the success screen with the first prescription
        assertEquals(OpenSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(sent.get(0).get("pre_id"), done.getStringExtra("EXTRA_PRESCRIPTION_ID"));
        // Sending the whole plan removes the cached list.
        assertNull(CacheDiskStaticUtils.getString("CACHE_KEY_MANY_PRESCRIPTION_LIST"));
    }

    /** 修改 of a plan item, a 膏方 with its excipient and amounts and a 成药, shows them all. */
    @Test
    public void reopenedItemShowsAll() {
        // The first card becomes a 膏方 with 蜂蜜, 15 per dose, 2 a day, and one 成药, so that reopening
        // it can be checked for all of them.
        ManyPrescriptionSuggestActivity plan = firstIntoPlan(a -> {
            pickForm(a, 2);    // 膏方 at 同仁中药房
            tap(a, R.id.tvSelectAssistDrug);    // 辅料: 蜂蜜
            idle(1000);
            ViewGroup types = (ViewGroup) top(a, R.id.assistDrugRecycler).getParent().getParent();
            ((ViewGroup) types.getChildAt(0).findViewById(R.id.assistDrugRecycler)).getChildAt(0).findViewById(R.id.button).performClick();
            idle(500);
            tapTop(a, R.id.tvSure);
            type(a, R.id.etAssistPerTimesDose, "15");
            tap(a, R.id.tvDoseDayNum);    // 每日次数: 2
            rows(a, R.id.mRecycler).getChildAt(1).performClick();
            idle(300);
            tap(a, R.id.medicineLayout);    // 成药: 感冒清热颗粒
            MedicineAndHealthEditActivity e = follow(MedicineAndHealthEditActivity.class);
            idle(1000);
            // The first category, then its first drug; eleventhText confirms the drug and
            // rightActionView leaves the editor with it.
            rows(e, R.id.recyclerView_0186).getChildAt(0).findViewById(R.id.categoryText).performClick();
            idle(1000);
            rows(e, R.id.drugRecycler).getChildAt(0).performClick();
            idle(500);
            tapTop(e, R.id.eleventhText);
            tap(e, R.id.rightActionView);
            idle(1000);
        });
        rows(plan, R.id.rv);
        tapTop(plan, R.id.tvModify);
        PrescriptionSuggestActivity form = follow(PrescriptionSuggestActivity.class);
        idle(1000);
        // The 成药 list is counted by its drawn children, so an empty list or one not yet drawn both
        // fail here.
        assertEquals("its 成药, drawn", 1, ((ViewGroup) view(form, R.id.medicineRecycler)).getChildCount());
        assertEquals("its 辅料", 1, rows(form, R.id.assistDrugRecycler).getChildCount());
        assertEquals("15", ((TextView) view(form, R.id.etAssistPerTimesDose)).getText().toString());
        // 2 was chosen as 每日次数 in the first form; the reopened form shows it as the excipient's
        // times per day.
        assertEquals("2", ((TextView) view(form, R.id.etAssistPerDayTimes)).getText().toString());
    }

    /** 修改 of a plan item of herbs, then 预览处方 unchanged: the form priced itself, as the card's preview is priced. */
    @Test
    public void reopenedItemPreviews() {
        ManyPrescriptionSuggestActivity plan = firstIntoPlan();
        rows(plan, R.id.rv);
        tapTop(plan, R.id.tvModify);
        PrescriptionSuggestActivity form = follow(PrescriptionSuggestActivity.class);
        idle(1000);
        // A reopened plan item keeps the plan's label, so sending it signs back into the plan.
        assertEquals("a plan item", "签名并确认生成", ((TextView) view(form, R.id.btnSend)).getText().toString());
        tap(form, R.id.btnSend);
        idle(1000);
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        // Previewing the reopened item unchanged must give the card's own total, so the form
        // priced itself on opening.
        assertEquals(plan.getPrescriptionReqList().getInfo().get(0).getTotal_price(), p.getAfterConsult().getTotal_price());
    }

    /** 修改 of a plan item: its 诊金 and 诊后管理, set on its form, are priced, so its preview and card carry what is sent. */
    @Test
    public void itemFeeAndAfterConsultPriced() {
        ManyPrescriptionSuggestActivity plan = firstIntoPlan();
        // The setting changes after the card was signed with 诊后咨询用药 off; the sent is_consult_drug
        // 0 shows the item kept its own choice.
        Routes.settings(server.store.account(PHONE)).put("is_consult_drug", 1);    // 诊后咨询用药 on
        rows(plan, R.id.rv);
        tapTop(plan, R.id.tvModify);
        PrescriptionSuggestActivity form = follow(PrescriptionSuggestActivity.class);
        idle(1000);
        assertEquals("its 诊金", "免费", ((TextView) view(form, R.id.tvPrescriptionFee)).getText().toString());
        tap(form, R.id.clPrescriptionFeeLabel);    // 诊金 20
        // Row 2 of the fee list is 20, as the next assert shows.
        rows(form, R.id.feeList).getChildAt(2).performClick();
        tapTop(form, R.id.confirmButton);
        assertEquals("¥20.00", ((TextView) view(form, R.id.tvPrescriptionFee)).getText().toString());
        tap(form, R.id.clAfterQuaveNiaSetting);    // 诊后管理设置: its fees go up to the quote's ceiling
        AfterQuaveNiaActivity m = follow(AfterQuaveNiaActivity.class);
        tap(m, R.id.btnSwitch);    // on: the item was signed with it off
        tap(m, R.id.clFee);
        ViewGroup fees = rows(m, R.id.bottomSelectorRecyclerView);
        // The last fee in the selector is the top one, 300 here.
        fees.getChildAt(fees.getChildCount() - 1).findViewById(R.id.tvFee).performClick();
        tapTop(m, R.id.bottomSelectorConfirm);
        m.onBackPressed();
        idle(1000);
        // State and price are joined with a space so one assert checks both.
        assertEquals("已开启 ¥300.00", ((TextView) view(form, R.id.tvAfterConsultState)).getText() + " " + ((TextView) view(form, R.id.tvAfterConsultPrice)).getText());
        tap(form, R.id.clAfterQuaveNiaSetting);    // and off again
        m = follow(AfterQuaveNiaActivity.class);
        // Reopened, the settings still hold the 300 chosen before.
        assertEquals("300.00元", ((TextView) view(m, R.id.tvFee)).getText().toString());
        tap(m, R.id.btnSwitch);
        tapTop(m, R.id.rightActionView);    // 确定
        m.onBackPressed();
        idle(1000);
        assertEquals("已关闭", ((TextView) view(form, R.id.tvAfterConsultState)).getText().toString());
        tap(form, R.id.btnSend);
        idle(1000);
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        // 3.00 of herbs plus 20 of 诊金; the 300 is not added, because 诊后管理 was turned off again.
        assertEquals("药费 3.00 and 诊金 20, no 诊后管理", "23.00", p.getAfterConsult().getTotal_price());
        plan = signIntoPlan(p);
        List<PrescriptionReq> cards = plan.getPrescriptionReqList().getInfo();
        // The reopened item's card is taken as the last in the list.
        assertEquals("its card", "23.00", cards.get(cards.size() - 1).getTotal_price());
        tap(plan, R.id.firstTextView);    // 发送
        idle(1500);
        List<Map<String, Object>> sent = server.store.account(PHONE).list("prescriptions");
        assertEquals(0, sent.get(sent.size() - 1).get("is_consult_drug"));
        // Entry 2 of price_list carries the total charged.
        assertEquals("charged as its card", "23.00", ((Map<?, ?>) ((List<?>) sent.get(sent.size() - 1).get("price_list")).get(2)).get("price"));
    }

    /** 修改 of an item signed with 诊后管理 off, the setting now on: the item keeps its own choice, so it warns and goes out so. */
    @Test
    public void reopenedItemKeepsAfterConsultOff() {
        ManyPrescriptionSuggestActivity plan = firstIntoPlan();
        // Only a new form takes this default; the reopened card still shows 已关闭.
        Routes.settings(server.store.account(PHONE)).put("is_consult_drug", 1);    // a new form's default: on
        rows(plan, R.id.rv);
        tapTop(plan, R.id.tvModify);
        PrescriptionSuggestActivity form = follow(PrescriptionSuggestActivity.class);
        idle(1000);
        assertEquals("已关闭", ((TextView) view(form, R.id.tvAfterConsultState)).getText().toString());
        tap(form, R.id.btnSend);
        idle(1000);
        plan = signIntoPlan(follow(PrescriptionPreviewActivity.class));
        tap(plan, R.id.firstTextView);    // 发送
        idle(1500);
        List<Map<String, Object>> sent = server.store.account(PHONE).list("prescriptions");
        assertEquals(0, sent.get(0).get("is_consult_drug"));
    }

    /** 调整处方 from a card's preview, after 修改 opened another card: the result takes the previewed card's place. */
    @Test
    public void cardAdjustReplacesItsOwnItem() {
        ManyPrescriptionSuggestActivity plan = firstIntoPlan();
        rows(plan, R.id.rv);
        tapTop(plan, R.id.addPrescriptionCl);    // 添加处方: 当归 10
        PrescriptionSuggestActivity second = follow(PrescriptionSuggestActivity.class);
        idle(1000);
        tap(second, R.id.addDrugLayout);
        herbs(follow(FenmeRenActivity.class), "当归");
        tap(second, R.id.btnSend);
        idle(1000);
        // Passing the plan makes the second signing go to the running instance, so later reads of
        // plan see both cards.
        signIntoPlan(follow(PrescriptionPreviewActivity.class), plan);
        rows(plan, R.id.rv);
        tapTop(plan, R.id.tvModify);    // 修改 of the second card, left unchanged
        // Backing out of 修改 unchanged must not leave the second card marked as the one to replace.
        follow(PrescriptionSuggestActivity.class).onBackPressed();
        idle(500);
        rows(plan, R.id.rv).getChildAt(0).performClick();    // the first card's preview
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        idle(500);
        tap(p, R.id.submitButton);    // 调整处方: 黄芪 15
        PrescriptionSuggestActivity form = follow(PrescriptionSuggestActivity.class);
        idle(1000);
        tap(form, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        // Row 0 is 黄芪, the first card's only herb, now at 15.
        dose(e, 0, "15");
        tap(e, R.id.topAction);
        tap(form, R.id.btnSend);
        idle(1000);
        signIntoPlan(follow(PrescriptionPreviewActivity.class), plan);
        List<PrescriptionReq> cards = plan.getPrescriptionReqList().getInfo();
        // Still two cards: the adjusted prescription replaced the first in place rather than being
        // added, and the second is unchanged.
        assertEquals(2, cards.size());
        assertEquals("黄芪", cards.get(0).getItems().get(0).getGeneric_name());
        assertEquals(15, Double.parseDouble(cards.get(0).getItems().get(0).getItem_use_level()), 0);
        assertEquals("当归", cards.get(1).getItems().get(0).getGeneric_name());
    }

    /** Deleting a card and leaving the plan both ask first; leaving clears the cached list. */
    @Test
    public void deleteAndLeaveAsk() {
        ManyPrescriptionSuggestActivity plan = firstIntoPlan();
        rows(plan, R.id.rv);
        tapTop(plan, R.id.tvDelete);
        assertEquals("确定删除此处方吗？", ((TextView) top(plan, R.id.tvContent)).getText().toString());
        tapTop(plan, R.id.tvActionLeft);    // 取消
        // 取消 leaves the card where it was.
        assertEquals(1, plan.getPrescriptionReqList().getInfo().size());
        plan.onBackPressed();
        idle(300);
        assertEquals("是否确定结束本次开方，结束开方后处方内容将不会保存。", ((TextView) top(plan, R.id.tvContent)).getText().toString());
        tapTop(plan, R.id.tvActionLeft);    // 取消: the plan stays
        assertFalse(plan.isFinishing());

        tapTop(plan, R.id.tvDelete);
        tapTop(plan, R.id.tvActionRight);    // 确定
        assertTrue(plan.getPrescriptionReqList().getInfo().isEmpty());
        // After a delete the cache is written again with an empty info list, not removed.
        assertTrue(CacheDiskStaticUtils.getString("CACHE_KEY_MANY_PRESCRIPTION_LIST").contains("\"info\":[]"));
        // With no cards left, back ends the plan at once with no dialog.
        plan.onBackPressed();    // nothing left: it ends at once
        assertTrue(plan.isFinishing());
        // Ending the plan removes the cache key, and nothing was ever sent.
        assertNull(CacheDiskStaticUtils.getString("CACHE_KEY_MANY_PRESCRIPTION_LIST"));
        assertTrue(server.store.account(PHONE).list("prescriptions").isEmpty());
    }
}
