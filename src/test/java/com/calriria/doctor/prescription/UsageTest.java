package com.calriria.doctor.prescription;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** C10: the usage (用法) row of the online form: add an own usage (its name kept to five characters), rename it, pick it, delete it, pick another. */
public class UsageTest extends PrescribingSteps {
    @Test
    public void addRenameAndPick() {
        PrescribingActivity a = openForm();
        TextView use = (TextView) view(a, R.id.tvPrescriptionUse);
        tap(a, R.id.clPrescriptionUse);
        idle(500);
        tapTop(a, R.id.ibtnAdd);    // 内服用法添加
        EditText in = (EditText) top(a, R.id.etContent);
        in.setText("饭后温服一次");    // six characters: the field keeps five
        assertEquals("饭后温服一", in.getText().toString());
        tapTop(a, R.id.rightActionView);
        idle(500);
        List<Map<String, Object>> own = server.store.account(PHONE).list("uses");
        assertEquals("饭后温服一", own.get(0).get("use_name"));
        assertEquals("饭后温服一", use.getText().toString());

        tap(a, R.id.clPrescriptionUse);
        idle(500);
        ViewGroup rows = rows(a, R.id.mRecycler);
        assertEquals(4, rows.getChildCount());    // the platform's three and the own one
        assertEquals("the platform's can't be edited", View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.tvEdit).getVisibility());
        rows.getChildAt(3).findViewById(R.id.tvEdit).performClick();    // 编辑用法
        idle(500);
        ((EditText) top(a, R.id.etContent)).setText("睡前服");
        tapTop(a, R.id.rightActionView);
        idle(500);
        assertEquals("睡前服", own.get(0).get("use_name"));
        rows = rows(a, R.id.mRecycler);    // laid out whole again: the popup's own layout keeps only the rows that fit under 添加
        assertEquals("睡前服", ((TextView) rows.getChildAt(3).findViewById(R.id.tvContent)).getText().toString());
        rows.getChildAt(3).performClick();
        idle(500);
        assertEquals("睡前服", use.getText().toString());

        tap(a, R.id.clPrescriptionUse);    // 删除 the own usage: it leaves the list and the form
        idle(500);
        rows(a, R.id.mRecycler).getChildAt(3).findViewById(R.id.tvEdit).performClick();
        idle(500);
        tapTop(a, R.id.leftActionView);
        idle(500);
        assertTrue(own.isEmpty());
        assertEquals("", use.getText().toString());
        rows = rows(a, R.id.mRecycler);
        assertEquals(3, rows.getChildCount());
        rows.getChildAt(0).performClick();
        idle(500);
        assertEquals("水煎服，每日一剂，早晚分服", use.getText().toString());
    }

    /** The photo tab's usage row (C02): a rename shows in the open list; deleting an own usage keeps the form's other usage. */
    @Test
    public void photoTabRenameAndDelete() {
        PrescribingActivity a = openForm();
        ((androidx.viewpager.widget.ViewPager) view(a, R.id.viewPager)).setCurrentItem(1);    // 拍照开方
        idle(500);
        View page = a.getFragments().get(1).requireView();
        page.findViewById(R.id.clPrescriptionUse).performClick();
        idle(500);
        tapTop(a, R.id.ibtnAdd);
        ((EditText) top(a, R.id.etContent)).setText("睡前服");
        tapTop(a, R.id.rightActionView);
        page.findViewById(R.id.clPrescriptionUse).performClick();
        idle(500);
        rows(a, R.id.mRecycler).getChildAt(3).findViewById(R.id.tvEdit).performClick();    // 编辑用法
        idle(500);
        ((EditText) top(a, R.id.etContent)).setText("晚服");
        tapTop(a, R.id.rightActionView);
        assertEquals("晚服", ((TextView) rows(a, R.id.mRecycler).getChildAt(3).findViewById(R.id.tvContent)).getText().toString());
        rows(a, R.id.mRecycler).getChildAt(0).performClick();
        idle(500);
        page.findViewById(R.id.clPrescriptionUse).performClick();
        idle(500);
        rows(a, R.id.mRecycler).getChildAt(3).findViewById(R.id.tvEdit).performClick();
        idle(500);
        tapTop(a, R.id.leftActionView);    // 删除
        assertEquals("水煎服，每日一剂，早晚分服", ((TextView) page.findViewById(R.id.tvPrescriptionUse)).getText().toString());
        assertEquals(3, rows(a, R.id.mRecycler).getChildCount());
    }
}
