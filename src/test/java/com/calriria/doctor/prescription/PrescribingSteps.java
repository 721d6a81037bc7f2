package com.calriria.doctor.prescription;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The steps of the prescribing jobs' tests: the form, the herb editor, the device's taps and toasts. */
public abstract class PrescribingSteps extends AppTest {
    /** The patient the form is opened for. */
    protected String patientId;

    /** Signs in and opens the form from a patient's detail screen ("开处方"). */
    protected PrescribingActivity openForm() {
        signIn();
        patientId = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        return openFormAgain();
    }

    /** Opens the form for [patientId] from the patient's detail screen. */
    protected PrescribingActivity openFormAgain() {
        PatientDetailActivity detail = open(PatientDetailActivity.class, new Intent().putExtra("EXTRA_PATIENT_ID", patientId));
        idle(500);
        while (nextStarted() != null) { }
        tap(detail, R.id.openOnlineButton);
        PrescribingActivity a = follow(PrescribingActivity.class);
        idle(1000);
        return a;
    }

    /** In the herb editor: searches [name] and picks the first hit. */
    protected static void addHerb(FenmeRenActivity e, String name) {
        focusType(e, lastChild(e, R.id.drugRecycler).findViewById(R.id.et_drug_name), name);
        idle(1000);
        ((ViewGroup) view(e, R.id.mRecycler)).getChildAt(0).performClick();
        idle(1000);
    }

    /** In the herb editor: types the dose of the herb in row [row]. */
    protected static void dose(FenmeRenActivity e, int row, String grams) {
        focusType(e, ((ViewGroup) view(e, R.id.drugRecycler)).getChildAt(row).findViewById(R.id.et_drug_use_level), grams);
        idle(300);
    }

    /** Opens the form, writes complaint, diagnosis and one herb, and opens the preview. */
    protected PrescriptionPreviewActivity writeToPreview() {
        PrescribingActivity a = openForm();
        assertEquals("张三", ((TextView) view(a, R.id.etPatientName)).getText().toString());
        assertEquals("同仁中药房", ((TextView) view(a, R.id.tvHospitalName)).getText().toString());
        assertEquals("预览处方", ((TextView) view(a, R.id.btnSend)).getText().toString());
        tap(a, R.id.btnSend);
        assertEquals("中药材、成药、养生方，至少填写一种", toast());
        assertNull(nextStarted());

        type(a, R.id.etComplaint, "咳嗽三天");
        type(a, R.id.etDiagnosis, "风寒感冒");
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        addHerb(e, "黄芪");
        tap(e, R.id.topAction);
        assertEquals("黄芪剂量不能为0", toast());
        dose(e, 0, "10");
        tap(e, R.id.topAction);
        assertTrue(e.isFinishing());
        type(a, R.id.etHospitalRemarks, "饭后服");    // 药房备注
        tap(a, R.id.btnSend);
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        idle(500);
        return p;
    }

    /** Writes complaint, diagnosis and one herb on the form and opens the preview. */
    protected static PrescriptionPreviewActivity oneHerbToPreview(PrescribingActivity a) {
        type(a, R.id.etComplaint, "咳嗽三天");
        type(a, R.id.etDiagnosis, "风寒感冒");
        return herbToPreview(a);
    }

    /** On the form: adds [herb] of [grams] g in the herb editor and goes back with it (完成); returns the editor. */
    protected static FenmeRenActivity addOneHerb(Activity form, String herb, String grams) {
        tap(form, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        addHerb(e, herb);
        dose(e, 0, grams);
        tap(e, R.id.topAction);
        return e;
    }

    /** On the form: picks the dosage form in row [form] of the 剂型/药房 popup (1 饮片) and its first pharmacy (同仁中药房). */
    protected static void pickForm(Activity a, int form) {
        tap(a, R.id.clDrugTypeSelect);
        ((ViewGroup) view(a, R.id.primaryRecycler)).getChildAt(form).findViewById(R.id.contentLayout).performClick();
        idle(1000);
        ((ViewGroup) view(a, R.id.secondaryRecycler)).getChildAt(0).performClick();
        idle(1000);
    }

    /** Adds 黄芪 10 g in the herb editor and opens the preview. */
    protected static PrescriptionPreviewActivity herbToPreview(PrescribingActivity a) {
        addOneHerb(a, "黄芪", "10");
        tap(a, R.id.btnSend);
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        idle(500);
        return p;
    }

    /** In the preview: 确认签名，发送患者, go on without after-consult fees, and confirm the summary. */
    protected static void send(PrescriptionPreviewActivity p) {
        tap(p, R.id.submitButton);
        tap(p, R.id.tvActionRight);    // 诊后管理已关闭…是否继续发送处方？ 确认发送
        idle(1000);
        tap(p, R.id.tvActionRight);    // the summary: 发送患者
        idle(1500);
    }

    /** A finger's tap on [v], which focuses it, then typing [text]. */
    static void focusType(Activity a, View v, String text) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        long t = SystemClock.uptimeMillis();
        v.requestFocus();
        shadowOf(a).setCurrentFocus(v);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
        idle(300);
        ((EditText) v).setText(text);
    }

    /** A finger's stroke across the signature pad. */
    protected static void draw(View pad) {
        pad.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        pad.layout(0, 0, pad.getMeasuredWidth(), pad.getMeasuredHeight());
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 80, 0));
        idle(100);
    }

    /** The last view with [id] in the window (a popup shown over the screen comes after it). */
    protected static View top(Activity a, int id) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        assertFalse("view " + a.getResources().getResourceEntryName(id), found.isEmpty());
        return found.get(found.size() - 1);
    }

    private static void collect(View v, int id, java.util.List<View> found) {
        if (v.getId() == id && v.isShown()) found.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
    }

    /** A list of [id] (the last, as [top]) laid out whole, so that its rows stand as children. */
    static ViewGroup rows(Activity a, int id) {
        return laidOut(top(a, id));
    }

    static ViewGroup laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return (ViewGroup) v;
    }

    static void tapTop(Activity a, int id) {
        top(a, id).performClick();
        idle(500);
    }

    static View lastChild(Activity a, int id) {
        ViewGroup g = (ViewGroup) view(a, id);
        return g.getChildAt(g.getChildCount() - 1);
    }

    /** The text of the last toast, or null. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView text = t.getView().findViewById(R.id.toastTitle);    // the app's toast, else blankj's
        return (text != null ? text : (TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
