/*
 * Opens the prescribing form and goes to the common-phrase editor, where saving empty text is
 * refused with a toast. It then saves one phrase, checks the stored advice in the server's store,
 * and picks the phrase from the reloaded list into the form's advice field.
 */
package com.calriria.doctor.prescription;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.advice.DoctorAdviceEditActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** C12: special instructions (特殊说明) from the doctor's common phrases: add a phrase (an empty one is refused), then pick it. */
public class AdviceTest extends PrescribingSteps {
    @Test
    public void addAndPickPhrase() {
        PrescribingActivity a = openForm();
        // Empties the queue of started intents, so the next one taken is the editor's.
        while (nextStarted() != null) { }
        tap(a, R.id.tvCommonlylyUsedAdvice);    // 常用语
        idle(500);
        tapTop(a, R.id.addDrugCommonUseBut);
        DoctorAdviceEditActivity e = follow(DoctorAdviceEditActivity.class);
        tap(e, R.id.rightActionView);    // 保存
        assertEquals("请填写内容", toast());
        type(e, R.id.adviceEditView, "服药期间忌食生冷");
        // The counter shows characters typed out of 100, and the saved phrase has 8.
        assertEquals("8/100", ((TextView) view(e, R.id.tvCount)).getText().toString());
        tap(e, R.id.rightActionView);
        idle(500);
        assertTrue(e.isFinishing());
        List<Map<String, Object>> advices = server.store.account(PHONE).list("advices");
        assertEquals("服药期间忌食生冷", advices.get(0).get("content"));

        RecyclerView phrases = (RecyclerView) rows(a, R.id.commonList);    // the list reloads
        // Back on the form the list holds just the one phrase, so its first child view is the new
        // phrase.
        assertEquals(1, phrases.getAdapter().getItemCount());
        phrases.getChildAt(0).findViewById(R.id.tvEdit).performClick();    // the phrase
        idle(500);
        assertEquals("服药期间忌食生冷", ((TextView) view(a, R.id.etDoctorAdvice)).getText().toString());
    }
}
