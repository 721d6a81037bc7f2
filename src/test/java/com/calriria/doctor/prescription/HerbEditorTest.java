package com.calriria.doctor.prescription;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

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
        assertEquals("煎法: none for 半夏, 先煎 for 附子", "|先煎", e.getDrugList().get(0).getRequirement() + "|" + e.getDrugList().get(1).getRequirement());
        ViewGroup list = dragList(e);
        list.getChildAt(1).findViewById(R.id.et_drug_use_level).requestFocus();    // 附子's dose: the granule pad, 6 packs of 1 g
        top(e, R.id.ivAdd).performClick();
        top(e, R.id.tvAddToPrescription).performClick();    // 加入处方 with 7 packs
        idle(1000);
        assertEquals("1.55 元", ((TextView) view(e, R.id.tvDrugPrice)).getText().toString());    // 9 g × 0.11 + 7 g × 0.08
        tap(e, R.id.topAction);    // 完成: the interaction check finds 半夏 and 附子 (十八反)
        ViewGroup pair = (ViewGroup) ((ViewGroup) top(e, R.id.tabooRecycler)).getChildAt(0);
        assertEquals("the pair on one line", pair.findViewById(R.id.firstText).getTop(), pair.findViewById(R.id.secondText).getTop());
        tap(e, R.id.rightButton);  // 确认
        assertTrue(e.isFinishing());
    }

    /** C22, C29: reopened with its herbs, a tap on a herb's name goes to its dose, the search still suggests herbs (several in the strip) and adds the one picked; a remove icon takes its herb out, and the herb's pack panel with it. */
    @Test
    public void searchWhenOpenedWithHerbs() {
        PrescribingActivity a = openForm();
        addOneHerb(a, "黄芪", "10");
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        idle(1000);
        View row = ((ViewGroup) view(e, R.id.drugRecycler)).getChildAt(0);
        View field = row.findViewById(R.id.et_drug_use_level);
        View remove = row.findViewById(R.id.iv_remove_add_drug_order_info);
        assertFalse("no remove icon on a row whose dose isn't typed", remove.isShown());
        View name = row.findViewById(R.id.tv_drug_name);    // a finger on the herb's name: its dose takes the tap
        int[] at = new int[2];
        name.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        e.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + name.getWidth() / 2f, at[1] + name.getHeight() / 2f, 0));
        e.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + name.getWidth() / 2f, at[1] + name.getHeight() / 2f, 0));
        idle(300);
        assertTrue("the first tap keeps the dose field's focus", field.hasFocus());
        assertTrue("its remove icon, with a size", remove.isShown() && remove.getWidth() > 0);
        dose(e, 0, "12");    // a dose typed first, then the next herb searched
        focusType(e, lastChild(e, R.id.drugRecycler).findViewById(R.id.et_drug_name), "hq");
        idle(1000);
        ViewGroup strip = (ViewGroup) view(e, R.id.mRecycler);
        String shown = "";    // the hits laid out within the strip
        for (int i = 0; i < strip.getChildCount(); i++) {
            View hit = strip.getChildAt(i);
            if (hit.getWidth() > 0 && hit.getRight() <= strip.getWidth()) shown += ((TextView) hit.findViewById(R.id.tvDrugName)).getText() + " ";
        }
        assertTrue(shown, shown.contains("黄芪") && shown.contains("黄芩"));
        addHerb(e, "dg");
        ViewGroup rows = (ViewGroup) view(e, R.id.drugRecycler);
        assertEquals("当归", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_drug_name)).getText().toString());
        dose(e, 1, "6");
        dragList(e);
        rows.getChildAt(0).findViewById(R.id.et_drug_use_level).requestFocus();    // 黄芪's dose, with its pack panel: its remove icon
        shadowOf(e).setCurrentFocus(e.getWindow().getDecorView().findFocus());
        assertTrue(top(e, R.id.tvAddToPrescription).isShown());
        rows.getChildAt(0).findViewById(R.id.iv_remove_add_drug_order_info).performClick();
        idle(500);
        assertEquals("当归 and the search row", 2, e.getDrugList().size());
        assertFalse("the pack panel goes with its herb", e.getWindow().getDecorView().findViewById(R.id.tvAddToPrescription).isShown());
    }

    /** A picked herb's dose takes the cursor; a herb's dose shows the ➕ on the next row, whose tap puts a search row between the two, where the herb picked lands. */
    @Test
    public void insertBetweenTwoHerbs() {
        PrescribingActivity a = openForm();
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        addHerb(e, "黄芪");
        ViewGroup rows = (ViewGroup) view(e, R.id.drugRecycler);
        assertTrue("the picked herb's dose has the cursor", rows.getChildAt(0).findViewById(R.id.et_drug_use_level).hasFocus());
        addHerb(e, "黄芩");
        addHerb(e, "当归");
        dose(e, 0, "15");    // 黄芪's dose: 黄芩's row slides aside with its ➕
        View add = rows.getChildAt(1).findViewById(R.id.rel_add_drug);
        assertTrue("the ➕ shows, with a size", add.isShown() && add.getWidth() > 0);
        assertEquals("黄芩's row slides aside", 20f, rows.getChildAt(1).findViewById(R.id.container_layout).getTranslationX(), 0f);
        add.performClick();
        idle(500);
        assertEquals("the row slides back", 0f, rows.getChildAt(2).findViewById(R.id.container_layout).getTranslationX(), 0f);
        View search = rows.getChildAt(1).findViewById(R.id.et_drug_name);
        assertTrue("a search row between the two, with the cursor", search != null && search.hasFocus());
        focusType(e, search, "gc");
        idle(1000);
        ((ViewGroup) view(e, R.id.mRecycler)).getChildAt(0).performClick();    // 甘草
        idle(1000);
        String names = "";
        for (com.calriria.doctor.data.Drug.DrugBean drug : e.getDrugList()) names += drug.getGeneric_name() + " ";
        assertEquals("the herb between the two, the search row last", "黄芪 甘草 黄芩 当归  ", names);
        assertTrue("甘草's dose has the cursor", rows.getChildAt(1).findViewById(R.id.et_drug_use_level).hasFocus());
    }

    /** The list dragged: the focus goes to the back arrow (no text field), the keyboard stays. */
    private static ViewGroup dragList(FenmeRenActivity e) {
        ViewGroup list = (ViewGroup) view(e, R.id.drugRecycler);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 1, 200, 0));
        shadowOf(e).setCurrentFocus(e.getWindow().getDecorView().findFocus());
        return list;
    }

    /** 清空药方 while a dose field has the focus: the list empties and a herb can be added after. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp")
    public void clearedWhileADoseIsTyped() {
        PrescribingActivity a = openForm();
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        addHerb(e, "黄芪");
        addHerb(e, "当归");
        dose(e, 1, "6");
        com.calriria.doctor.template.Ui.withText(view(e, R.id.drugTopMenuRecycler), "清空药方").performClick();
        idle(300);    // the keyboard shown late gives the dose field the focus back under the popup
        tapTop(e, R.id.rightActionView);    // 清空
        addHerb(e, "附子");
        assertEquals("附子", ((TextView) ((ViewGroup) view(e, R.id.drugRecycler)).getChildAt(0).findViewById(R.id.tv_drug_name)).getText().toString());
    }

    /** 快速录入 on the herb search keyboard: the typed herbs (a name or its pinyin initials) and doses fill the list. */
    @Test
    public void rapidInput() {
        PrescribingActivity a = openForm();
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        tap(e, R.id.tvRapidInput);
        ((EditText) top(e, R.id.etInput)).setText("黄芪 10g，dg 6克 无此药 3");
        tapTop(e, R.id.tvSubmit);
        idle(1500);
        ViewGroup rows = (ViewGroup) view(e, R.id.drugRecycler);
        assertEquals("黄芪", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_drug_name)).getText().toString());
        assertEquals("10", ((TextView) rows.getChildAt(0).findViewById(R.id.et_drug_use_level)).getText().toString());
        assertEquals("当归", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_drug_name)).getText().toString());
        assertEquals("6", ((TextView) rows.getChildAt(1).findViewById(R.id.et_drug_use_level)).getText().toString());
    }
}
