package com.calriria.doctor.prescription;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** C16: a pharmacy that packs doses in boxes of 4 stops 6 doses at sending and offers the counts that fit; the doctor picks one and sends, the 诊后管理 fee (C14) kept in the re-priced preview. */
public class DoseBoxTest extends PrescribingSteps {
    /** The form with 颗粒 from 杏林颗粒药房, which packs doses in boxes of 4. */
    private PrescribingActivity formAtBoxPharmacy() {
        PrescribingActivity a = openForm();
        tap(a, R.id.clDrugTypeSelect);
        ((ViewGroup) view(a, R.id.primaryRecycler)).getChildAt(0).findViewById(R.id.contentLayout).performClick();    // 颗粒
        idle(1000);
        ((ViewGroup) view(a, R.id.secondaryRecycler)).getChildAt(1).performClick();    // 杏林颗粒药房: boxes of 4 doses
        idle(1000);
        while (nextStarted() != null) { }
        return a;
    }

    @Test
    public void doseCountMustFillBoxes() {
        PrescribingActivity a = formAtBoxPharmacy();
        a.getFragments().get(0).requireView().findViewById(R.id.clAfterQuaveNiaSetting).performClick();
        AfterQuaveNiaActivity m = follow(AfterQuaveNiaActivity.class);
        tap(m, R.id.btnSwitch);    // 诊后管理 on at 10, in 药费 as the config has it
        tap(m, R.id.clFee);
        com.calriria.doctor.template.Ui.withText(rows(m, R.id.bottomSelectorRecyclerView), "10").performClick();
        tapTop(m, R.id.bottomSelectorConfirm);
        m.onBackPressed();
        idle(500);
        PrescriptionPreviewActivity p = oneHerbToPreview(a);
        tap(p, R.id.submitButton);
        idle(1000);
        DosAgeCheckPopupView box = p.get_checkDosAgePopup();
        assertEquals("您设置的剂数无法满足药房\"杏林颗粒药房\"的药盒规格，点击 查看详细说明。", ((TextView) box.findViewById(R.id.tvContent)).getText().toString());
        assertTrue(server.store.account(PHONE).list("prescriptions").isEmpty());
        laidOut(box.findViewById(R.id.rvTop)).getChildAt(0).findViewById(R.id.doseTextView).performClick();    // the first count on offer: the totals that fit load
        idle(1000);
        RecyclerView totals = box.findViewById(R.id.rvBottom);
        assertEquals(11, totals.getAdapter().getItemCount());    // 4, 8 … 40 and 其他
        tapTop(p, R.id.tvActionRight);    // 确认 with no total picked
        assertEquals("请先选择剂数", toast());
        laidOut(totals).getChildAt(1).findViewById(R.id.doseTextView).performClick();    // 8 doses
        tapTop(p, R.id.tvActionRight);    // 确认: re-priced for 8 and sent on
        idle(1000);
        assertEquals("the preview's dose line", "共 8 剂", ((TextView) view(p, R.id.totalNumView)).getText().toString());
        assertEquals("the summary: 8 doses and 诊后管理 10", "14.00元", ((TextView) top(p, R.id.tvMoney)).getText().toString());
        tapTop(p, R.id.tvActionLeft);    // the summary's 取消: back on the form, which prices the 8 doses
        idle(1000);
        tap(a, R.id.btnSend);
        p = follow(PrescriptionPreviewActivity.class);    // a new preview
        idle(500);
        ViewGroup prices = rows(p, R.id.priceRecyclerView);
        assertEquals("合计 of 8 doses of 黄芪 10 g and 诊后管理", "¥14.00", ((TextView) prices.getChildAt(prices.getChildCount() - 1).findViewById(R.id.priceView)).getText().toString());
        tap(p, R.id.submitButton);
        idle(1000);
        assertEquals("14.00元", ((TextView) top(p, R.id.tvMoney)).getText().toString());
        tapTop(p, R.id.tvActionRight);    // the summary: 发送患者
        idle(1500);
        List<Map<String, Object>> sent = server.store.account(PHONE).list("prescriptions");
        assertEquals(1, sent.size());
        assertEquals(8, sent.get(0).get("total_num"));
    }

    /** The totals that fit fail to load: 确认 keeps the popup open and asks for a total, instead of closing it unsent. */
    @Test
    public void confirmWithoutTotalsKeepsThePopup() {
        PrescribingActivity a = formAtBoxPharmacy();
        PrescriptionPreviewActivity p = oneHerbToPreview(a);
        tap(p, R.id.submitButton);
        tap(p, R.id.tvActionRight);    // 诊后管理已关闭…是否继续发送处方？ 确认发送
        idle(1000);
        DosAgeCheckPopupView box = p.get_checkDosAgePopup();
        server.refuse("prescription/getHospiatlTotalNumList", true);
        laidOut(box.findViewById(R.id.rvTop)).getChildAt(0).findViewById(R.id.doseTextView).performClick();
        idle(1000);
        tapTop(p, R.id.tvActionRight);    // 确认 with no totals on offer
        assertEquals("请先选择剂数", toast());
        assertTrue(box.isShow());
    }

    /** On the form: 共N剂 opens the total-dose picker, 每日次数 its list; the picks reach the prescription. */
    @Test
    public void totalDosesAndTimesADay() {
        PrescribingActivity a = openForm();
        PrescriptionSuggestFragment form = (PrescriptionSuggestFragment) a.getFragments().get(0);
        tap(a, R.id.tvDoseTotalNum);
        rows(a, R.id.doseRecycler).getChildAt(7).performClick();    // 8
        idle(500);
        assertEquals(8, form.getPrescriptionReq().getTotal_num());
        assertEquals("8", ((TextView) view(a, R.id.tvDoseTotalNum)).getText().toString());
        tap(a, R.id.tvDoseTotalNum);
        tapTop(a, R.id.tvSwitch);    // 手输剂数: typed on the number keyboard, confirmed by its 确定 key
        ((android.widget.EditText) top(a, R.id.etDose)).setText("12");
        android.inputmethodservice.KeyboardView keys = (android.inputmethodservice.KeyboardView) top(a, R.id.keyboardView);
        android.inputmethodservice.Keyboard.Key ok = keys.getKeyboard().getKeys().stream().filter(k -> k.codes[0] == -4).findFirst().orElse(null);
        assertNotNull("the keyboard's 确定", ok);
        android.inputmethodservice.KeyboardView.OnKeyboardActionListener press = org.robolectric.util.ReflectionHelpers.callInstanceMethod(keys, "getOnKeyboardActionListener");
        press.onKey(ok.codes[0], ok.codes);
        idle(500);
        assertEquals(12, form.getPrescriptionReq().getTotal_num());
        tap(a, R.id.tvDoseDayNum);
        rows(a, R.id.mRecycler).getChildAt(2).performClick();    // 3 times a day
        idle(500);
        assertEquals(3, form.getPrescriptionReq().getDay_num());
        assertEquals("3", ((TextView) view(a, R.id.tvDoseDayNum)).getText().toString());
    }
}
