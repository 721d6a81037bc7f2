/*
 * Seeds a patient and prescriptions on the test server, opens the issued list through the router
 * path alreadyRecipel?preIndex=0, and drives voiding, paging, delivery, the detail's actions, the
 * review of a photo prescription and a linked set. Each check reads the prescription record back
 * from the account's store by its pre_id. openIssued must come first in each test, because it
 * signs in, adds the patient and keeps that patient's id for later additions.
 */
package com.calriria.doctor.template;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.logistics.LogisticsActivity;
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionActivity;
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity;
import com.calriria.doctor.ui.prescription.link.LinkPrescriptionDetailActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;

/** C23, C24, C25, C27 and D23: the issued prescriptions, a prescription's detail, its links and its delivery. */
public class IssuedPrescriptionTest extends AppTest {
    /**
     * The patient added by openIssued; tests that add more prescriptions reuse it.
     */
    private String patient;

    /**
     * Scans the account's prescriptions for a matching pre_id. If none matches, it fails the test
     * with the id it looked for.
     */
    private Map<String, Object> prescription(String id) {
        for (Map<String, Object> p : server.store.account(PHONE).<Map<String, Object>>list("prescriptions")) {
            if (id.equals(p.get("pre_id"))) return p;
        }
        throw new AssertionError(id);
    }

    /**
     * Signs in, adds one patient and one prescription built from the given key and value pairs,
     * then opens the issued list and waits for its first load.
     */
    private OpenedPrescriptionActivity openIssued(Object... fields) throws Exception {
        android.app.Activity login = signIn();
        patient = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        server.addPrescription(PHONE, patient, fields);
        DoctorRouter.navigate(home(login), "alreadyRecipel?preIndex=0");
        OpenedPrescriptionActivity list = follow(OpenedPrescriptionActivity.class);
        idle(800);
        return list;
    }

    /**
     * The first stored prescription's id as a string. In the linked test this is the prescription
     * added by openIssued.
     */
    private String onlyId() {
        return String.valueOf(server.store.account(PHONE).<Map<String, Object>>list("prescriptions").get(0).get("pre_id"));
    }

    @Test
    public void issuedListVoidsAfterConfirm() throws Exception {
        // The seeded prescription carries pre_type 6, which this list labels with the source text
        // asserted below.
        OpenedPrescriptionActivity list = openIssued("pre_type", 6);
        android.view.View all = list.fragments.get(0).requireView();
        assertEquals("微信开方", ((android.widget.TextView) view(list, R.id.sourceView)).getText().toString());
        // A search for another patient's name must leave no card for the seeded patient in the all
        // tab.
        search((android.widget.EditText) view(list, R.id.etSearch), "李四");
        assertNull("the search key asks for 李四's", withText(all, "张三"));
        search((android.widget.EditText) view(list, R.id.etSearch), "张三");
        assertNotNull(withText(all, "张三"));
        tap(list, R.id.btnInvalid);
        tapTop(list, R.id.rightActionView);
        idle(800);
        // Voiding from the list and then confirming stores status 7.
        assertEquals("a doctor's void: 已失效 | 医生删除", 7, prescription(onlyId()).get("status"));
    }

    @Test
    public void issuedListPullsDownToPageOneAndPagesOn() throws Exception {
        OpenedPrescriptionActivity list = openIssued("status", 1);
        // These 24 are added after the list's first load, which saw only one. The pull-down asks
        // page 1 again and shows 20 of the 25. The scroll to the end then asks page 2, which adds
        // the last 5.
        for (int i = 0; i < 24; i++) server.addPrescription(PHONE, patient, "status", 1);
        RecyclerView cards = list.fragments.get(0).requireView().findViewById(R.id.recyclerView);
        drag(cards, 350);    // a pull-down past the header asks page 1 again
        idle(300);
        assertEquals(20, cards.getAdapter().getItemCount());
        cards.scrollBy(0, 100000);    // the end of the list asks page 2
        idle(800);
        assertEquals(25, cards.getAdapter().getItemCount());
    }

    @Test
    public void shippedPrescriptionShowsItsDeliverySteps() throws Exception {
        // A record with status 4 and delivery 1 gives its card a logistics button.
        OpenedPrescriptionActivity list = openIssued("status", 4, "delivery", 1);
        tap(list, R.id.btnLogistics);
        LogisticsActivity logistics = follow(LogisticsActivity.class);
        idle(800);
        assertTrue(texts(logistics), shows(logistics, "患者已付款，药房正在配药"));
        assertTrue(shows(logistics, "处方已开具"));

        // The same delivery page is reached a second time, from the card's detail screen.
        tapText(list, "张三");    // the card, then its detail's 查看物流 (D23)
        PrescriptionDetailActivity detail = follow(PrescriptionDetailActivity.class);
        idle(800);
        tapText(detail, "查看物流");
        follow(LogisticsActivity.class);
    }

    /** On the launcher's screen (its size and text drawing), where this page's 费用明细 starts just above the fold. */
    @Test
    @Config(qualifiers = "w480dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detailUrgesThenVoids() throws Exception {
        // No extra fields, so the prescription takes the server's own defaults.
        OpenedPrescriptionActivity list = openIssued();
        tapText(list, "张三");
        PrescriptionDetailActivity detail = follow(PrescriptionDetailActivity.class);
        idle(800);
        assertTrue(shows(detail, "黄芪"));
        assertNotNull("费用明细 lays out every row, 合计 too", withText(view(detail, R.id.moneyRecycler), "合计"));
        assertTrue("priced: sent again, written again, " + texts(detail), shows(detail, "再次发送") && shows(detail, "再次开方"));
        tapText(detail, "加急处理");
        idle(800);
        // The urgent tap stores doctor_urgent 1, and the screen then reads 已加急.
        assertEquals(1, prescription(onlyId()).get("doctor_urgent"));
        assertTrue(texts(detail), shows(detail, "已加急"));

        tap(detail, R.id.tvInvalid);
        tapTop(detail, R.id.rightActionView);
        idle(800);
        assertEquals(7, prescription(onlyId()).get("status"));
        assertEquals("处方已作废", toast());
        // After voiding, the detail screen starts itself again.
        Intent again = nextStarted();
        assertEquals(PrescriptionDetailActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void photoPrescriptionRejectedBackToThePharmacy() throws Exception {
        // A photo prescription (pre_type 11) waiting for the doctor, with is_doctor_sure 2. The
        // test opens its detail directly by id.
        openIssued("is_doctor_sure", 2, "pre_type", 11);
        PrescriptionDetailActivity detail = open(PrescriptionDetailActivity.class,
                new Intent().putExtra("EXTRA_PRESCRIPTION_ID", onlyId()));
        idle(800);
        tapText(detail, "驳回");
        tapTop(detail, R.id.tvActionLeft);    // 取消 leaves it waiting for the doctor
        tapText(detail, "通过，发送患者");
        tapTop(detail, R.id.tvActionLeft);    // 取消 opens no face check
        idle(800);
        // Both cancelled dialogs leave is_doctor_sure at 2 and show no face-check prompt.
        assertEquals(2, prescription(onlyId()).get("is_doctor_sure"));
        assertFalse(texts(detail), shows(detail, "通过,发送患者前需进行人脸识别"));
        tapText(detail, "通过，发送患者");    // confirm: signing waits for the face check
        tapTop(detail, R.id.tvActionRight);
        assertTrue(texts(detail), shows(detail, "通过,发送患者前需进行人脸识别"));
        tapTop(detail, R.id.leftActionView);    // 取消
        tapText(detail, "驳回");
        tapTop(detail, R.id.tvActionRight);
        idle(800);
        // The confirmed rejection stores is_doctor_sure 4.
        assertEquals(4, prescription(onlyId()).get("is_doctor_sure"));
    }

    @Test
    public void linkedPrescriptionsListedTogether() throws Exception {
        OpenedPrescriptionActivity list = openIssued();
        String first = onlyId();
        // The second prescription points at the first through pre_pid and is number 2 of 2. The
        // first record is then set to 1 of 2 in the store, so the two titles read (1/2) and (2/2).
        server.addPrescription(PHONE, patient, "pre_pid", first, "pre_sort", 2, "pre_num", 2, "diagnosis", "气虚", "drug_type", -1);
        prescription(first).put("pre_num", 2);
        prescription(first).put("pre_sort", 1);
        // Opens the linked set through the router, passing the first prescription's id as
        // EXTRA_PRE_ID.
        DoctorRouter.navigate(list, "relevanceRecipel", new kotlin.Pair[]{new kotlin.Pair<>("EXTRA_PRE_ID", first)});
        LinkPrescriptionDetailActivity link = follow(LinkPrescriptionDetailActivity.class);
        idle(800);
        assertTrue(texts(link), shows(link, "中药材(1/2)"));
        assertTrue(shows(link, "成药 (2/2)"));
        // getLocationInWindow fills x then y, so index 1 compares the vertical positions of the
        // title and the pharmacy line.
        int[] title = new int[2], pharmacy = new int[2];
        withText(view(link, R.id.rv_first_list), "成药 (2/2)").getLocationInWindow(title);
        view(link, R.id.firstText).getLocationInWindow(pharmacy);
        assertTrue("the 成药 card reads its title, then its pharmacy", title[1] < pharmacy[1]);
        assertTrue("the set's price: 3.50 twice, " + texts(link), texts(link).contains("7.00"));
    }
}
