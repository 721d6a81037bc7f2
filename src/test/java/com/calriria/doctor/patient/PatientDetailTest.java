/*
 * Opens a patient record directly by id and checks what it shows and what it changes in the store.
 * record() signs in and adds an adult patient and a child who share one user_id. It applies the
 * test's change to the adult, opens the page, and keeps the adult's id in pid for later store
 * checks. The tests cover the counts and the free consultation switch (including the chat toast
 * for a waiting consultation), hiding from the user account, renaming a bound patient and deleting
 * an unbound one.
 */
package com.calriria.doctor.patient;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;
import com.calriria.doctor.ui.patient.modify.PatientInfoModifyActivity;
import org.junit.Test;

import static com.calriria.doctor.patient.PatientSteps.tapText;
import static com.calriria.doctor.patient.PatientSteps.text;
import static org.junit.Assert.*;

/** B35-B39: the patient record and what it changes (free consultations, visibility, edit, delete). */
public class PatientDetailTest extends AppTest {
    /**
     * Set by record(); each test reads it after record() returns.
     */
    String pid;

    /** A signed-in doctor's patient record (route patientDetail), with [change] applied to the patient first. */
    PatientDetailActivity record(java.util.function.Consumer<java.util.Map<String, Object>> change) {
        signIn();
        pid = server.addPatient(PHONE, "张三", 1, 40, "13700000001");
        String child = server.addPatient(PHONE, "张小三", 1, 8, "13700000001");
        // Copying user_id puts both patients under one account, which the gallery must show as two
        // entries.
        server.patient(PHONE, child).put("user_id", server.patient(PHONE, pid).get("user_id"));
        // The change is applied before the page opens, so the first load already sees it.
        change.accept(server.patient(PHONE, pid));
        PatientDetailActivity a = open(PatientDetailActivity.class, new Intent().putExtra("EXTRA_PATIENT_ID", pid));
        idle(1000);
        return a;
    }

    @Test
    public void recordShowsAndTogglesFreeConsultation() {
        PatientDetailActivity a = record(p -> {
            p.put("agree_times", 3);
            // The prescription counts on the timeline and as a purchase; the waiting consultation
            // counts in neither.
            server.addPrescription(PHONE, pid, "咳嗽三天", "风寒感冒");    // paid
            server.requestConsult(PHONE, pid, "腰痛两天");    // waiting: no record yet
        });
        assertEquals("the timeline holds the prescription alone", 1, a.getConsultMedicalAdapter().getData().size());
        assertEquals("张三", ((TextView) view(a, R.id.patientNameView)).getText().toString());
        assertEquals("3", ((TextView) view(a, R.id.interrogationCount)).getText().toString());
        assertTrue("the paid prescription is a purchase", ((TextView) view(a, R.id.buyCount)).getText().toString().endsWith("购药1次"));
        assertEquals("both patients of the account", 2, a.getGalleryAdapter().getData().size());

        Switch sw = (Switch) view(a, R.id.caldeRenSwitch);
        // A raw down and up on the switch itself must not change its state; the toggle is handled
        // through btnSwitch.
        sw.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        sw.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        idle(300);
        assertFalse("the switch only shows the state: a touch on it asks the server nothing", sw.isChecked());
        tap(a, R.id.btnSwitch);
        // Turning free consultation on asks for confirmation; the off tap below is followed by no
        // dialog.
        tapText(a, "确认");
        assertEquals(1, server.patient(PHONE, pid).get("is_free_consult"));
        assertTrue(((Switch) view(a, R.id.caldeRenSwitch)).isChecked());
        String cid = server.requestConsult(PHONE, pid, "头痛三天");    // accepted from the waiting list: the chat tells it is free
        // EXTRA_CHAT_FROM_WAIT marks the chat as accepted from the waiting list, the case in which
        // the free-consultation toast is expected.
        open(com.calriria.doctor.ui.advisory.chat.ChatActivity.class, new Intent().putExtra("EXTRA_CHAT_OBJECT", 0)
                .putExtra("EXTRA_CHAT_CONSULT_ID", cid).putExtra("EXTRA_CHAT_FROM_WAIT", true));
        idle(1500);
        // The toast helper is the one in ServiceTest.
        assertEquals("您已开启免费图文咨询，该患者本次问诊免费", com.calriria.doctor.service.ServiceTest.toast());
        tap(a, R.id.btnSwitch);
        idle(500);
        assertEquals(0, server.patient(PHONE, pid).get("is_free_consult"));
        assertFalse(((Switch) view(a, R.id.caldeRenSwitch)).isChecked());
    }

    @Test
    public void hideAndShowForTheUserAccount() {
        PatientDetailActivity a = record(p -> { });
        tap(a, R.id.btnShowSwitch);
        idle(500);
        tapText(a, "确认");
        // is_show is shown inverted: the stored 0 shows the switch checked, and 1 shows it
        // unchecked.
        assertEquals(0, server.patient(PHONE, pid).get("is_show"));
        assertTrue(((Switch) view(a, R.id.showSwitch)).isChecked());
        tap(a, R.id.btnShowSwitch);
        idle(500);
        tapText(a, "确认");
        assertEquals(1, server.patient(PHONE, pid).get("is_show"));
        assertFalse(((Switch) view(a, R.id.showSwitch)).isChecked());
    }

    @Test
    public void editRegisteredPatient() {
        PatientDetailActivity a = record(p -> { });
        // For a bound patient the link edits the patient; for an unbound one it deletes the
        // patient.
        assertEquals("修改 >", ((TextView) view(a, R.id.tvModifyPatientInfo)).getText().toString());
        tap(a, R.id.tvModifyPatientInfo);
        tapText(a, "继续");
        PatientInfoModifyActivity edit = follow(PatientInfoModifyActivity.class);
        // A lone space counts as an empty name, so the stored name must stay unchanged.
        type(edit, R.id.inputEditText, " ");
        tap(edit, R.id.tvComplete);
        assertEquals("an empty name is refused", "张三", server.patient(PHONE, pid).get("real_name"));
        type(edit, R.id.inputEditText, "张叁");
        tap(edit, R.id.tvComplete);
        idle(500);
        assertEquals("张叁", server.patient(PHONE, pid).get("real_name"));
        // After saving, the edit screen starts the record again instead of only finishing.
        Intent back = nextStarted();
        assertEquals(PatientDetailActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("the record under the edit screen comes forward (and reloads in onNewIntent)",
                android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, activityInfo(back).launchMode);
    }

    /**
     * Reads the manifest entry for the intent's component so its launch mode can be checked; an
     * unknown component fails the test as an AssertionError.
     */
    static android.content.pm.ActivityInfo activityInfo(Intent intent) {
        try {
            return org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void deleteUnregisteredPatient() {
        // is_bind 0 makes the patient unregistered, which turns the link into delete.
        PatientDetailActivity a = record(p -> p.put("is_bind", 0));
        assertEquals("删除", ((TextView) view(a, R.id.tvModifyPatientInfo)).getText().toString());
        tap(a, R.id.tvModifyPatientInfo);
        tapText(a, "确定");
        idle(500);
        assertTrue(a.isFinishing());
        // server.patient throws a RuntimeException for an unknown id, so reaching fail means the
        // patient is still stored.
        try {
            server.patient(PHONE, pid);
            fail("the patient is gone");
        } catch (RuntimeException expected) {
        }
    }
}
