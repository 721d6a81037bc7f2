package com.calriria.doctor.prescription;

import android.widget.TextView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** C06: the herb editor: search and pick, the count, and the interaction check on saving. */
public class HerbEditorTest extends PrescribingSteps {
    @Test
    public void summaryAndInteractionCheck() {
        PrescribingActivity a = openForm();
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        addHerb(e, "半夏");
        addHerb(e, "附子");
        dose(e, 0, "9");
        dose(e, 1, "6");
        assertEquals("共 2 味药材，", ((TextView) view(e, R.id.tvDrugCount)).getText().toString());
        assertEquals("1.47 元", ((TextView) view(e, R.id.tvDrugPrice)).getText().toString());    // 9 g × 0.11 + 6 g × 0.08
        tap(e, R.id.topAction);    // 完成: the interaction check finds 半夏 and 附子 (十八反)
        tap(e, R.id.rightButton);  // 确认
        assertTrue(e.isFinishing());
    }

    /** 快速录入 on the herb search keyboard opens the rapid input. */
    @Test
    public void rapidInput() {
        PrescribingActivity a = openForm();
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        tap(e, R.id.tvRapidInput);
        assertTrue(top(e, R.id.etInput).isShown());
    }
}
