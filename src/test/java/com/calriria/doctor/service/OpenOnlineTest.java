package com.calriria.doctor.service;

import android.content.Intent;
import com.calriria.doctor.R;
import com.calriria.doctor.data.PrescriptionReq;
import com.calriria.doctor.ui.home.online.OpenOnlineActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;
import org.junit.Test;

import static org.junit.Assert.*;

/** B56: pick a patient to prescribe for, or prescribe for a new one from the bottom card. */
public class OpenOnlineTest extends ServiceTest {
    @Test
    public void pickedPatientOpensPrescribingForThemAndBottomCardForANewOne() {
        signInHere();
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        OpenOnlineActivity choose = route("choosePatient", OpenOnlineActivity.class);
        idle(500);
        assertTrue(shows(choose, "张三"));

        tapText(choose, "张三");
        Intent next = nextStarted();
        assertEquals(PrescribingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("OPEN_PRESCRIPTION_TYPE", 0));
        assertEquals(pid, ((PrescriptionReq) next.getSerializableExtra("EXTRA_PRESCRIPTION_REQ")).getPatient_id());

        tap(choose, R.id.bottomLayout);
        next = nextStarted();
        assertEquals(PrescribingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("OPEN_PRESCRIPTION_TYPE", 0));

        tap(choose, R.id.topLayout);    // 手机号开方: the phone typed on the form is the prescription's
        PrescribingActivity form = follow(PrescribingActivity.class);
        idle(1000);
        type(form, R.id.etPhone, "13900001111");
        PrescriptionReq req = ((PrescriptionSuggestFragment) form.getFragments().get(0)).getPrescriptionReq();
        assertEquals("13900001111", req.getPhone());
        type(form, R.id.etPhone, "13700000000");    // the number's patient, picked from its lookup
        idle(800);
        tapText(form, "张三");
        assertEquals(pid, req.getPatient_id());
        type(form, R.id.etPhone, "13900002222");    // another number and name: not the picked patient
        type(form, R.id.etPatientName, "赵六");
        assertEquals("", req.getPatient_id());
    }
}
