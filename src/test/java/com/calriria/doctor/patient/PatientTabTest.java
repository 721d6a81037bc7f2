/*
 * Tests the patient tab on the main screen once a certified doctor has patients on the test
 * server. It covers the header count, pull-to-refresh, search by name, the purchase and
 * consultation filters, opening a patient's detail and reminding one patient from its row. The
 * qualifier fixes the screen size, so the rows the assertions look for are laid out and shown.
 */
package com.calriria.doctor.patient;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** B28, B29: the patient tab's list, search and filter; a revisit reminder from a row. On the launcher's screen, where the list shows three rows below the search and shortcuts. */
@org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp")
public class PatientTabTest extends PatientSteps {
    @Test
    public void browseSearchAndFilter() throws Exception {
        String[] ids = certifiedWith("张三", "李四", "王五");
        // Only the third patient gets consultations and prescriptions, so each filter below should
        // leave it alone.
        server.patient(PHONE, ids[2]).put("agree_times", 3);
        // Of statuses 2, 4 and 7 the row later counts two payments; the voided one is left out.
        for (int status : new int[] {2, 4, 7}) server.addPrescription(PHONE, ids[2], "status", status);    // paid, shipped, voided
        // One patient due for a revisit and one for a follow-up; the 待随访 count later counts both.
        server.patientDue(PHONE, ids[0], "revisit");
        server.patientDue(PHONE, ids[1], "followup");
        tap(main, R.id.patientLayout);
        idle(1000);
        assertNotNull(text(main, "患者名单(3)"));
        assertNotNull(text(main, "张三"));
        assertNotNull(text(main, "王五"));
        server.addPatient(PHONE, "赵六", 2, 33, "13700000009");
        // The hidden patient is added before the refresh, so the header count of 4 shows it is
        // skipped, not merely not yet loaded.
        server.patient(PHONE, server.addPatient(PHONE, "钱七", 1, 50, "13700000008")).put("is_show", 0);   // B39: hidden
        android.view.View refresh = view(main, R.id.patientRefreshLayout);
        // A hand-built drag from y 100 down to 500, in steps of 20, pulls the refresh layout far
        // enough to reload.
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 500; y += 20) refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(0, y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 520, android.view.MotionEvent.ACTION_UP, 100, 500, 0));
        idleUntil(() -> text(main, "赵六") != null);
        assertNotNull("a pull on the list reloads it with the patient added meanwhile", text(main, "赵六"));
        assertEquals("待随访: those due for a revisit or a follow-up, as its list", "2人", ((android.widget.TextView) view(main, R.id.tvStayPatientCount)).getText().toString());
        // Five patients are stored after the two additions, and with one hidden the header shows
        // 4.
        assertNotNull("the hidden patient is not counted", text(main, "患者名单(4)"));

        EditText search = (EditText) view(main, R.id.searchEditView);
        search.setText("李");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(1000);
        assertNotNull(text(main, "李四"));
        assertNull(text(main, "张三"));
        // Searching for the hidden patient's name finds nothing, so hiding applies to search too.
        search.setText("钱");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(1000);
        assertNotNull(text(main, "没有找到相关患者"));
        // No search action follows, so the reload comes from the text change itself.
        search.setText("");
        idle(1000);
        assertNotNull("clearing the search brings all back", text(main, "张三"));
        assertNull("and the no-result tip goes with its layout", text(main, "没有找到相关患者"));

        tap(main, R.id.filterButton);
        tap(main, R.id.tv_filter_buy_one);
        tap(main, R.id.tv_filter_sure);
        idle(1000);
        assertNotNull("purchases are the paid prescriptions, none voided", text(main, "复诊3次 支付2次"));
        assertNull(text(main, "张三"));

        tap(main, R.id.filterButton);
        tap(main, R.id.tv_filter_interrogation_more);
        tap(main, R.id.tv_filter_sure);
        idle(1000);
        assertNotNull(text(main, "接诊3次及以上"));
        assertNotNull(text(main, "王五"));
        assertNotNull("the row counts the record's consultations", text(main, "复诊3次 支付2次"));
        assertNull(text(main, "张三"));

        // tapText climbs from the name to the row that takes the click. The detail screen must get
        // this patient's id.
        tapText(main, "王五");
        PatientDetailActivity detail = follow(PatientDetailActivity.class);
        assertEquals(ids[2], detail.getIntent().getStringExtra("EXTRA_PATIENT_ID"));
    }

    @Test
    public void remindOnePatientFromTheRow() {
        signIn();
        String[] ids = {server.addPatient(PHONE, "张三", 1, 40, "13700000000"), server.addPatient(PHONE, "李四", 2, 30, "13700000001")};
        // Only the first patient is flagged for return, so the 复诊 text tapped below is on its row.
        server.patient(PHONE, ids[0]).put("is_return", 1);
        server.reviewCertification(PHONE, true, null);
        main = follow(com.calriria.doctor.ui.main.MainActivity.class);
        tap(main, R.id.patientLayout);
        idle(1000);
        tapText(main, "复诊");
        idle(500);
        assertNotNull(server.patient(PHONE, ids[0]).get("last_reminded"));
        assertNull(server.patient(PHONE, ids[1]).get("last_reminded"));
        // The confirmation is read from the title view inside ToastUtils2's current toast.
        assertEquals("系统已提醒患者复诊", ((android.widget.TextView) app.util4.ToastUtils2.currentToast.getView().findViewById(R.id.toastTitle)).getText().toString());
    }
}
