/*
 * Tests the after-consult settings screen as reached from both pages of the prescribing form and
 * from the preview. Each test empties the started-intent queue, taps the settings entry and
 * follows the settings activity. After a back press, the form fragment's request and view model
 * show the choice made. The checks cover the confirm dialog before turning off, the fee picked
 * from a bottom selector, and whether the fee is merged into the drug fee or gets its own price
 * row.
 */
package com.calriria.doctor.prescription;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** C14: after-consult management (诊后管理) of the photo prescription: turning it off asks first, and the form takes the choice back. */
public class AfterConsultTest extends PrescribingSteps {
    @Test
    public void turnOff() {
        PrescribingActivity a = openForm();
        ((ViewPager) view(a, R.id.viewPager)).setCurrentItem(1);    // 拍照开方
        idle(500);
        // Fragment 1 is the photo page chosen above. Its view is kept to read the state text after
        // the settings screen closes.
        PrescriptionTakePictureFragment f = (PrescriptionTakePictureFragment) a.getFragments().get(1);
        View page = f.requireView();
        while (nextStarted() != null) { }
        page.findViewById(R.id.clAfterQuaveNiaSetting).performClick();
        idle(500);
        AfterQuaveNiaActivity m = follow(AfterQuaveNiaActivity.class);
        Switch on = (Switch) view(m, R.id.feeSwitch);
        // The photo page starts with the service on, while the online page tested below starts
        // with it off.
        assertTrue(on.isChecked());
        tap(m, R.id.btnSwitch);    // 关闭诊后管理…是否确认关闭？
        tapTop(m, R.id.leftActionView);    // 取消: it stays on
        assertTrue(on.isChecked());
        tap(m, R.id.btnSwitch);
        tapTop(m, R.id.rightActionView);    // 确定
        // Only the confirm button turns the switch off; cancel left it on.
        assertFalse(on.isChecked());
        m.onBackPressed();
        idle(500);
        // The back press hands the off state to the photo page's request as 0.
        assertEquals(0, f.getPrescriptionReq().is_consult_drug());
        assertEquals("已关闭", ((TextView) page.findViewById(R.id.tvAfterConsultState)).getText().toString());
    }

    /** The online form's 诊后管理 row opens the settings as the form has them (off, merged); the fee chosen there stays on the form. */
    @Test
    public void onlineFormOpensSettingsAsSet() {
        PrescribingActivity a = openForm();
        PrescriptionSuggestFragment f = (PrescriptionSuggestFragment) a.getFragments().get(0);
        View page = f.requireView();
        assertEquals("已关闭", ((TextView) page.findViewById(R.id.tvAfterConsultState)).getText().toString());
        while (nextStarted() != null) { }
        page.findViewById(R.id.clAfterQuaveNiaSetting).performClick();
        AfterQuaveNiaActivity m = follow(AfterQuaveNiaActivity.class);
        assertFalse(((Switch) view(m, R.id.feeSwitch)).isChecked());
        assertTrue("与药费合并 as the open config has it", ((Switch) view(m, R.id.addSwitch)).isChecked());

        // Turning the service on asks nothing, so one tap is enough.
        tap(m, R.id.btnSwitch);    // on: back on the form, its fee is checked against the ceiling
        m.onBackPressed();
        idle(500);
        page.findViewById(R.id.clAfterQuaveNiaSetting).performClick();
        m = follow(AfterQuaveNiaActivity.class);
        tap(m, R.id.clFee);
        // Ui.withText finds the selector row reading 20, and clicking it chooses that fee.
        com.calriria.doctor.template.Ui.withText(rows(m, R.id.bottomSelectorRecyclerView), "20").performClick();
        tapTop(m, R.id.bottomSelectorConfirm);
        m.onBackPressed();
        idle(500);
        assertEquals("the fee chosen stays", "20", f.getPrescriptionReq().getConsult_drug_price());
        assertEquals("merged", 1, f.getPrescriptionReq().getConsult_drug_price_in());
        // Merged, the fee of 20 sits inside the drug fee: 药费 reads 20.00, the total 20.00, and
        // there is no separate row.
        assertEquals("merged: in 药费 and the total", "[药费 20.00, 问诊费 0, 合计 20.00]", priceRows(f));
        page.findViewById(R.id.clAfterQuaveNiaSetting).performClick();
        m = follow(AfterQuaveNiaActivity.class);
        tap(m, R.id.btnAddSwitch);    // not merged: its own row
        m.onBackPressed();
        idle(500);
        assertEquals(0, f.getPrescriptionReq().getConsult_drug_price_in());
        // Not merged, the drug fee drops to 0.00 and a 诊后管理 row of 20 appears, while the total
        // stays 20.00.
        assertEquals("[药费 0.00, 问诊费 0, 诊后管理 20, 合计 20.00]", priceRows(f));
        assertEquals("诊后管理（在支付明细中单独列出）", ((TextView) page.findViewById(R.id.tvAfterConsultSetting)).getText().toString());
    }

    /** The preview's 点此设置 (sending with it off) opens the settings with the form's fee ceiling and merge choice. */
    @Test
    public void previewOpensSettingsAsSet() {
        // oneHerbToPreview fills the form with one herb and opens the preview. Sending with the
        // service off shows the prompt whose left action is tapped below.
        PrescriptionPreviewActivity p = oneHerbToPreview(openForm());
        while (nextStarted() != null) { }
        tap(p, R.id.submitButton);
        tap(p, R.id.tvActionLeft);    // 诊后管理已关闭… 点此设置
        AfterQuaveNiaActivity m = follow(AfterQuaveNiaActivity.class);
        assertTrue("与药费合并 as the open config has it", ((Switch) view(m, R.id.addSwitch)).isChecked());
        tap(m, R.id.btnSwitch);
        tap(m, R.id.clFee);
        // A row reading 20 shows that the settings opened from the preview have the form's fee
        // ceiling.
        assertNotNull("the fees go up to the ceiling", com.calriria.doctor.template.Ui.withText(rows(m, R.id.bottomSelectorRecyclerView), "20"));
    }

    /**
     * Joins the title and price of each row of the view model's current after-consult value, in
     * order, so a whole breakdown compares as one string.
     */
    static String priceRows(PrescriptionSuggestFragment f) {
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (com.calriria.doctor.data.PriceBean b : f.getViewModel().getAfterConsult().getValue().getPrice_list()) rows.add(b.getTitle() + " " + b.getPrice());
        return rows.toString();
    }
}
