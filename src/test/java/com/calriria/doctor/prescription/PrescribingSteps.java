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
    /** Signs in and opens the form from a patient's detail screen ("开处方"). */
    protected PrescribingActivity openForm() {
        signIn();
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        PatientDetailActivity detail = open(PatientDetailActivity.class, new Intent().putExtra("EXTRA_PATIENT_ID", pid));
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
        assertEquals("同仁中药房", ((TextView) view(a, R.id.tvOpenTips)).getText().toString());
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
        tap(a, R.id.btnSend);
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        idle(500);
        return p;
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

    static View lastChild(Activity a, int id) {
        ViewGroup g = (ViewGroup) view(a, id);
        return g.getChildAt(g.getChildCount() - 1);
    }

    /** The text of the last toast (the app's own toast layout), or null. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toastTitle)).getText().toString();
    }
}
