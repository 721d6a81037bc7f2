package com.calriria.doctor.prescription;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;
import org.junit.Test;

import static org.junit.Assert.*;

/** C14: after-consult management (诊后管理) of the photo prescription: turning it off asks first, and the form takes the choice back. */
public class AfterConsultTest extends PrescribingSteps {
    @Test
    public void turnOff() {
        PrescribingActivity a = openForm();
        ((ViewPager) view(a, R.id.viewPager)).setCurrentItem(1);    // 拍照开方
        idle(500);
        PrescriptionTakePictureFragment f = (PrescriptionTakePictureFragment) a.getFragments().get(1);
        View page = f.requireView();
        while (nextStarted() != null) { }
        page.findViewById(R.id.clAfterQuaveNiaSetting).performClick();
        idle(500);
        AfterQuaveNiaActivity m = follow(AfterQuaveNiaActivity.class);
        Switch on = (Switch) view(m, R.id.feeSwitch);
        assertTrue(on.isChecked());
        tap(m, R.id.btnSwitch);    // 关闭诊后管理…是否确认关闭？
        tapTop(m, R.id.leftActionView);    // 取消: it stays on
        assertTrue(on.isChecked());
        tap(m, R.id.btnSwitch);
        tapTop(m, R.id.rightActionView);    // 确定
        assertFalse(on.isChecked());
        m.onBackPressed();
        idle(500);
        assertEquals(0, f.getPrescriptionReq().is_consult_drug());
        assertEquals("已关闭", ((TextView) page.findViewById(R.id.tvAfterConsultState)).getText().toString());
    }

    /** The online form's 诊后管理 row opens the settings as the form has them (off here). */
    @Test
    public void onlineFormOpensSettingsAsSet() {
        PrescribingActivity a = openForm();
        View page = a.getFragments().get(0).requireView();
        assertEquals("已关闭", ((TextView) page.findViewById(R.id.tvAfterConsultState)).getText().toString());
        while (nextStarted() != null) { }
        page.findViewById(R.id.clAfterQuaveNiaSetting).performClick();
        AfterQuaveNiaActivity m = follow(AfterQuaveNiaActivity.class);
        assertFalse(((Switch) view(m, R.id.feeSwitch)).isChecked());
    }
}
