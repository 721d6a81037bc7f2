package com.calriria.doctor.prescription;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** C05: the complaint and diagnosis fields of the online form suggest from the server's catalogue as the doctor types. */
public class ComplaintTest extends PrescribingSteps {
    /** The word after the last space is searched; a pick replaces it; the preview shows both fields. */
    @Test
    public void pickComplaintAndDiagnosis() {
        PrescribingActivity a = openForm();
        EditText complaint = (EditText) view(a, R.id.etComplaint);
        focusType(a, complaint, "发热 咳");
        idle(500);
        ViewGroup found = rows(a, R.id.complainRecycler);
        assertEquals(2, found.getChildCount());    // 咳嗽, 咳痰
        pick(found, 1);
        assertEquals("发热 咳痰 ", complaint.getText().toString());
        assertFalse(view(a, R.id.complainLayout).isShown());

        EditText diagnosis = (EditText) view(a, R.id.etDiagnosis);
        focusType(a, diagnosis, "感");
        idle(500);
        pick(rows(a, R.id.diagnosisRecycler), 0);
        assertEquals("感冒 ", diagnosis.getText().toString());

        PrescriptionPreviewActivity p = herbToPreview(a);
        assertEquals("主诉  发热 咳痰", ((TextView) view(p, R.id.chiefComplaintView)).getText().toString());
        assertEquals("诊断  感冒", ((TextView) view(p, R.id.diagnosisView)).getText().toString());
    }

    /** A word the catalogue lacks shows no panel; a trailing space hides a shown one; text set without focus searches nothing. */
    @Test
    public void noSuggestion() {
        PrescribingActivity a = openForm();
        EditText diagnosis = (EditText) view(a, R.id.etDiagnosis);
        focusType(a, diagnosis, "无此病");
        idle(500);
        assertFalse(view(a, R.id.diagnosisLayout).isShown());
        diagnosis.setText("咳");
        idle(500);
        assertTrue(view(a, R.id.diagnosisLayout).isShown());
        diagnosis.setText("咳 ");
        assertFalse(view(a, R.id.diagnosisLayout).isShown());
        diagnosis.clearFocus();
        diagnosis.setText("咳");
        idle(500);
        assertFalse(view(a, R.id.diagnosisLayout).isShown());
    }

    /** A typed complaint (no pick) is still there when the herb editor returns with a template's herbs. */
    @Test
    public void typedComplaintStays() {
        PrescribingActivity a = openForm();
        type(a, R.id.etComplaint, "发热 咳痰");
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        ImportTemplateTest.importTemplate(e, "桂枝汤", R.id.actionView00);    // 替换
        tap(e, R.id.topAction);
        assertEquals("发热 咳痰", ((EditText) view(a, R.id.etComplaint)).getText().toString());
    }

    private static void pick(ViewGroup rows, int i) {
        rows.getChildAt(i).findViewById(R.id.tvContent).performClick();
        idle(300);
    }
}
