/*
 * Checks the list of shared "buy by prescription" prescriptions, its poster screen and its form
 * for new ones. Every test opens the list through openList, which seeds one shared prescription
 * named 补气方. The tests then read or change that record through shared(), the first entry of the
 * account's agreementPrescriptions list in the test server's store. Because the tests read that
 * list directly, they can check the server's state after each action. They also write into it
 * before an action, so the next screen loads the changed values. The form tests also use the
 * inherited herb-editor steps (addHerb, dose, addOneHerb) to fill in a prescription.
 */
package com.calriria.doctor.template;

import android.Manifest;
import android.app.Activity;
import app.util4.DoctorRouter;
import doctorserver.Routes;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity;
import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailActivity;
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterActivity;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** C30 and C31: the shared "buy by prescription" prescriptions, and a poster of one. */
public class SharePrescriptionTest extends com.calriria.doctor.prescription.PrescribingSteps {
    /**
     * Returns the first stored shared prescription; later tests put fields into it so the next
     * screen that loads it shows them.
     */
    private Map<String, Object> shared() {
        return server.store.account(PHONE).<Map<String, Object>>list("agreementPrescriptions").get(0);
    }

    private SharePrescriptionListActivity openList() throws Exception {
        // openList needs the login activity that signIn returns, because home() checks that it
        // started the main screen before any route is taken.
        Activity login = signIn();
        server.addSharedPrescription(PHONE, "补气方");
        DoctorRouter.navigate(home(login), "sharesPrescription");
        SharePrescriptionListActivity list = follow(SharePrescriptionListActivity.class);
        idle(800);
        return list;
    }

    @Test
    public void sharedPrescriptionHiddenAndItsBuyingStopped() throws Exception {
        SharePrescriptionListActivity list = openList();
        assertTrue(shows(list, "补气方"));
        tapText(list, "从主页移除");
        // Removing from the home page asks for confirmation; tapTop picks the popup's right
        // button, not the title bar's.
        tapTop(list, R.id.rightActionView);
        idle(800);
        // State 2 is what the server holds after removal, and the list row then reads 主页未展示.
        assertEquals(2, shared().get("state"));
        assertTrue(shows(list, "主页未展示"));

        tapText(list, "禁止购买");
        idle(800);
        // The check only requires that the buying flag is no longer 1.
        assertNotEquals(1, shared().get("buy_status"));

        tapText(list, "删除");
        tapTop(list, R.id.rightActionView);    // 确定
        idle(800);
        // Deleting empties the store's list entirely, since it held only the seeded record.
        assertTrue(server.store.account(PHONE).list("agreementPrescriptions").isEmpty());
        assertFalse(shows(list, "补气方"));
    }

    @Test
    public void posterSavedToTheAlbum() throws Exception {
        SharePrescriptionListActivity list = openList();
        // The note is written into the store before the poster opens, so the poster loads it and
        // shows it after its 购买说明： label.
        shared().put("buy_desc", "每日一剂，饭后温服");
        tap(list, R.id.actionText);
        PrescriptionPosterActivity poster = follow(PrescriptionPosterActivity.class);
        idle(1000);
        assertTrue("the doctor's note", shows(poster, "购买说明：每日一剂，饭后温服"));
        // Storage permissions are granted first, so the save is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tapText(poster, "保存");
        // Saving finishes later, so the test idles until the toast appears instead of for a fixed
        // time.
        idleUntil(() -> "已保存到相册".equals(toast()));
        assertNotNull("the poster was made", shared().get("poster"));
        assertEquals("已保存到相册", toast());
        // No WeChat app is installed under the test runtime, so sharing only shows the install
        // prompt.
        tapText(poster, "分享微信");
        idleUntil(() -> "请先安装微信".equals(toast()));
        assertEquals("请先安装微信", toast());
    }

    @Test
    public void newSharedPrescriptionSavedToTheList() throws Exception {
        SharePrescriptionListActivity list = openList();
        // Turning on the after-consult setting in the stored settings makes the new form start
        // with the fee on (shown at ¥300.00).
        Routes.settings(server.store.account(PHONE)).put("is_consult_drug", 1);    // 诊后咨询用药 on
        tapText(list, "新增");
        PrescriptionSuggestActivity form = follow(PrescriptionSuggestActivity.class);
        idle(1000);
        // The send button is checked not to carry the signing label, since this form has no plan
        // item.
        assertNotEquals("no plan item: saved as it is", "签名并确认生成", ((android.widget.TextView) view(form, R.id.btnSend)).getText().toString());
        assertEquals("诊后管理 on, at its fee", "已开启 ¥300.00", ((android.widget.TextView) view(form, R.id.tvAfterConsultState)).getText() + " " + ((android.widget.TextView) view(form, R.id.tvAfterConsultPrice)).getText());
        tap(form, R.id.clDrugTypeSelect);
        ((android.view.ViewGroup) view(form, R.id.primaryRecycler)).getChildAt(1).findViewById(R.id.contentLayout).performClick();
        idle(1000);
        assertEquals("a share form keeps 颗粒/饮片 after a 剂型 is picked", 2, form.drugTypes().size());
        ((android.view.ViewGroup) view(form, R.id.secondaryRecycler)).getChildAt(0).performClick();
        idle(1000);
        type(form, R.id.etDiagnosis, "脾虚");
        type(form, R.id.etPrescriptionName, "健脾方");
        type(form, R.id.etPrescriptionBuyDesc, "扫码购药");
        tap(form, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        addHerb(e, "黄芪");
        // Sets the first herb's dose to 10 g.
        dose(e, 0, "10");
        assertTrue("C06: the 饮片's herb offers its 煎法", ((android.widget.TextView) ((android.view.ViewGroup) view(e, R.id.drugRecycler)).getChildAt(0).findViewById(R.id.tv_drug_prep_type)).getText().toString().startsWith("煎法"));
        tap(e, R.id.topAction);
        // Turns the after-consult fee off through its settings screen: flip the switch, confirm,
        // go back.
        tap(form, R.id.clAfterQuaveNiaSetting);    // 诊后管理 off
        AfterQuaveNiaActivity m = follow(AfterQuaveNiaActivity.class);
        tap(m, R.id.btnSwitch);
        tapTop(m, R.id.rightActionView);    // 确定
        m.onBackPressed();
        idle(1000);
        assertEquals("已关闭", ((android.widget.TextView) view(form, R.id.tvAfterConsultState)).getText().toString());
        tap(form, R.id.btnSend);
        idleUntil(() -> "保存成功".equals(toast()));
        assertEquals("保存成功", toast());
        List<Map<String, Object>> all = server.store.account(PHONE).list("agreementPrescriptions");
        // The new record is appended after the seeded one, so it sits at index 1.
        assertEquals(2, all.size());
        assertNotEquals("the poster's 剂型", "", all.get(1).get("drug_type_name"));
        assertEquals("健脾方", all.get(1).get("pre_name"));
        assertEquals("扫码购药", all.get(1).get("buy_desc"));
        // is_consult_drug is stored as 0 because the fee was switched off, even though the
        // doctor's setting is on.
        assertEquals("saved as chosen", 0, all.get(1).get("is_consult_drug"));
        assertTrue("the list is read again", shows(list, "健脾方"));

        Object original = shared().get("pre_agr_id");
        shared().put("use_method", "水煎服");
        shared().put("taboo", "忌生冷");
        // The use and taboo fields written just above must reappear in the copy's form.
        tapText(list, "复制");    // saved as a new shared prescription, the original kept
        idle(800);
        PrescriptionSuggestActivity copy = follow(PrescriptionSuggestActivity.class);
        assertEquals("水煎服", ((android.widget.TextView) view(copy, R.id.tvPrescriptionUse)).getText().toString());
        assertEquals("忌生冷", ((android.widget.TextView) view(copy, R.id.tvTaboo)).getText().toString());
        tap(copy, R.id.btnSend);
        // Waits on the store's live list until the copy's save adds a third record.
        idleUntil(() -> all.size() == 3);
        assertEquals(3, all.size());
        // The copy gets its own record; the first record keeps its original id.
        assertEquals(original, shared().get("pre_agr_id"));
        search((android.widget.EditText) view(list, R.id.searchEditView), "补气");
        assertFalse("the search asks for 补气", shows(list, "健脾方"));
        tapText(list, "补气方");
        SharePrescriptionDetailActivity detail = follow(SharePrescriptionDetailActivity.class);
        idle(800);
        // The detail's price table has three rows: drug fee, consultation fee and total.
        assertEquals("费用明细: 药费, 问诊费, 合计", 3, detail.getPriceAdapter().getData().size());
    }

    /** A share form whose herb is toxic (附子): 用药提示 (its row in words, the herb first) → 手写签名确认 → a signature saves it, and the form answers as without a warning; a second share, with the signature now saved, is saved too. */
    @Test
    public void toxicHerbSignedAndSaved() throws Exception {
        // Checks the path a toxic herb forces on a share form: the editor's poison notice, then a
        // handwritten signature before saving. The second share checks that, once a signature has
        // been saved, confirming is enough without drawing again.
        SharePrescriptionListActivity list = openList();
        tapText(list, "新增");
        PrescriptionSuggestActivity form = follow(PrescriptionSuggestActivity.class);
        idle(1000);
        type(form, R.id.etDiagnosis, "寒痹");
        type(form, R.id.etPrescriptionName, "温阳方");
        tap(form, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        addHerb(e, "附子");
        dose(e, 0, "6");
        tap(e, R.id.topAction);
        // top() searches the topmost window, which is the editor's poison notice, and takes its
        // first row.
        android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup) top(e, R.id.poisonRecycler)).getChildAt(0);
        List<android.widget.TextView> read = new java.util.ArrayList<>();    // the row's texts as read: line by line, left to right
        for (int i = 0; i < row.getChildCount(); i++) read.add((android.widget.TextView) row.getChildAt(i));
        // Sorting by top and then by left puts the row's texts in reading order, whatever order
        // the views were added in.
        read.sort(java.util.Comparator.comparingInt(android.view.View::getTop).thenComparingInt(android.view.View::getLeft));
        // The row reads as the herb name, its toxicity label and its note, joined with spaces.
        assertEquals("附子 有毒 含乌头碱，宜先煎、久煎；过量可致心律失常", read.get(0).getText() + " " + read.get(1).getText() + " " + read.get(2).getText());
        tap(e, R.id.rightButton);    // the editor's notice of the poison: 确认
        tap(form, R.id.btnSend);
        // With no signature on file, the send step's popup asks for a handwritten signature.
        assertEquals("手写签名确认", ((android.widget.TextView) top(form, R.id.rightButton)).getText().toString());
        tapTop(form, R.id.rightButton);
        // A stroke on the pad gives it something to submit with tvSure.
        draw(top(form, R.id.signView));
        tapTop(form, R.id.tvSure);
        idleUntil(() -> "保存成功".equals(toast()));
        assertEquals("保存成功", toast());
        assertEquals(2, server.store.account(PHONE).list("agreementPrescriptions").size());
        assertTrue(form.isFinishing());
        // The list reloads only after the toast is shown, so the test waits for the new name
        // rather than a fixed time.
        idleUntil(() -> shows(list, "温阳方"));    // its reply comes after the toast's
        assertTrue("the list is read again", shows(list, "温阳方"));

        tapText(list, "新增");    // once more: the drawn signature is now the doctor's, the pad shows it and 确认 saves
        PrescriptionSuggestActivity again = follow(PrescriptionSuggestActivity.class);
        idle(1000);
        type(again, R.id.etDiagnosis, "寒痹");
        type(again, R.id.etPrescriptionName, "四逆方");
        // addOneHerb returns the editor, whose right button confirms the poison notice.
        tap(addOneHerb(again, "附子", "6"), R.id.rightButton);
        tap(again, R.id.btnSend);
        tapTop(again, R.id.rightButton);
        // No drawing this time: the saved signature fills the pad, and confirming saves.
        tapTop(again, R.id.tvSure);
        idleUntil(() -> shows(list, "四逆方"));
        List<Map<String, Object>> all = server.store.account(PHONE).list("agreementPrescriptions");
        assertEquals(3, all.size());
        // The third record carries the doctor's stored signature.
        assertEquals(server.store.account(PHONE).doctor.get("doctor_sign"), all.get(2).get("doctor_sign"));
    }
}
