package com.calriria.doctor.prescription;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.calriria.doctor.R;
import com.calriria.doctor.data.ImportTemplate;
import com.calriria.doctor.ui.prescription._import.ImportTemplateActivity;
import com.calriria.doctor.ui.prescription._import.fragment.ImportLibraryTemplateFragment;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;
import java.util.List;
import org.junit.Test;

import static org.junit.Assert.*;

/** C08: import a library template (处方库模板) into the herb editor, appending (追加) and replacing (替换). */
public class ImportTemplateTest extends PrescribingSteps {
    /** From the editor's menu 处方模板, on the library tab: picks template [name] and answers the popup with [action]. */
    static void importTemplate(FenmeRenActivity e, String name, int action) {
        rows(e, R.id.drugTopMenuRecycler).getChildAt(0).performClick();    // 处方模板
        ImportTemplateActivity t = follow(ImportTemplateActivity.class);
        ((ViewPager) view(t, R.id.viewPager)).setCurrentItem(1);
        idle(1000);
        Fragment library = null;
        for (Fragment f : t.getSupportFragmentManager().getFragments()) if (f instanceof ImportLibraryTemplateFragment) library = f;
        RecyclerView list = (RecyclerView) laidOut(library.requireView().findViewById(R.id.recyclerView));
        List<?> items = ((ImportLibraryTemplateFragment) library).getTemplates();
        int at = -1;
        for (int i = 0; i < items.size(); i++) if (items.get(i) instanceof ImportTemplate.Bean && name.equals(((ImportTemplate.Bean) items.get(i)).getTcmTemplateName())) at = i;
        View row = list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.symptomView);    // the name, as a finger finds it
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        idle(300);
        tapTop(t, action);
        assertTrue(t.isFinishing());
        idle(1000);
    }

    static int herbs(FenmeRenActivity e) {
        return e.getDrugList().size() - 1;    // less the trailing input row
    }

    @Test
    public void appendAndReplace() {
        PrescribingActivity a = openForm();
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(a);    // the form, covered by the editor, stops as on a device
        device.callActivityOnStop(a);
        addHerb(e, "黄芪");
        importTemplate(e, "四君子汤", R.id.actionView01);    // 追加: 黄芪 and the four
        assertEquals(5, herbs(e));
        importTemplate(e, "桂枝汤", R.id.actionView00);    // 替换: the five of 桂枝汤 alone
        assertEquals(5, herbs(e));
        assertEquals("桂枝", e.getDrugList().get(0).getGeneric_name());
        addHerb(e, "黄芪");
        dose(e, 5, "10");
        tap(e, R.id.topAction);    // 完成: the form takes the editor's six herbs, and no imported template again
        device.callActivityOnRestart(a);
        device.callActivityOnStart(a);
        device.callActivityOnResume(a);
        idle(500);
        assertEquals(6, ((PrescriptionSuggestFragment) a.getFragments().get(0)).getPrescriptionReq().getItems().size());
    }

    /** A dose typed just before 替换 (its field keeps the focus) stays with its herb: the import gives the template's doses. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp")
    public void doseTypedBeforeReplace() {
        PrescribingActivity a = openForm();
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        addHerb(e, "黄芪");
        dose(e, 0, "20");
        addHerb(e, "当归");
        dose(e, 1, "10");
        importTemplate(e, "四君子汤", R.id.actionView00);    // 替换: 人参 9, 白术 9, 茯苓 9, 炙甘草 6
        idle(500);
        assertEquals(4, herbs(e));
        assertEquals("白术 9", e.getDrugList().get(1).getGeneric_name() + " " + e.getDrugList().get(1).getItem_use_level());
        assertTrue(((android.widget.TextView) view(e, R.id.tvDrugDose)).getText().toString().startsWith("33g"));
        android.widget.TextView unit = ((ViewGroup) view(e, R.id.drugRecycler)).getChildAt(1).findViewById(R.id.tv_drug_prep_type);
        assertEquals("白术's unit, as a herb added by hand shows it", "1g/克", unit.isShown() ? unit.getText().toString() : "");
    }

    /** 当归's bagged-dose panel, then 替换: the herb search with the phone's keyboard shows no panel of a herb gone. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp")
    public void searchAfterReplaceShowsNoBaggedDose() {
        PrescribingActivity a = openForm();
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        addHerb(e, "当归");
        dose(e, 0, "10");
        ViewGroup list = (ViewGroup) view(e, R.id.drugRecycler);
        long t = SystemClock.uptimeMillis();    // the list dragged: the focus leaves the fields, the keyboard stays
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 1, 200, 0));
        list.getChildAt(0).findViewById(R.id.et_drug_use_level).requestFocus();    // 当归's dose: the bagged-dose panel
        assertTrue(top(e, R.id.baggedDoseWriteLayout).isShown());
        importTemplate(e, "四君子汤", R.id.actionView00);
        focusType(e, lastChild(e, R.id.drugRecycler).findViewById(R.id.et_drug_name), "黄");
        assertFalse(view(e, R.id.baggedDoseWriteLayout).isShown());
    }
}
