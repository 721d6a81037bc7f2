/*
 * Signs in a certified doctor with two patients, flags the second for return and moves the first's
 * creation three days back, then checks that only the second shows on today's new list and on the
 * due list, and that reminding all on the due list stores a reminder on the second patient only.
 */
package com.calriria.doctor.patient;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.main.patient.new_.NewPatientActivity;
import com.calriria.doctor.ui.main.patient.stay.StayPatientActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** B31, B32: today's new patients and the patients due for a revisit, reminded all at once. */
public class PatientListTest extends PatientSteps {
    @Test
    public void todayAndDuePatientsRemindAll() {
        String[] ids = certifiedWith("张三", "李四");
        server.patient(PHONE, ids[1]).put("is_return", 1);
        // The time is in seconds, so 3 * 86400 puts the first patient's creation three days back,
        // which keeps it off today's list.
        server.patient(PHONE, ids[0]).put("create_time", System.currentTimeMillis() / 1000 - 3 * 86400);
        tap(main, R.id.patientLayout);
        idle(1000);
        tap(main, R.id.patientTodayAddLayout);
        NewPatientActivity today = follow(NewPatientActivity.class);
        idle(1000);
        assertNotNull(text(today, "李四"));
        assertNull(text(today, "张三"));

        tap(main, R.id.stayPatientAndFollow);
        StayPatientActivity stay = follow(StayPatientActivity.class);
        idle(1000);
        assertNotNull(text(stay, "李四"));
        assertNull(text(stay, "张三"));
        tapText(stay, "一键提醒");
        tapText(stay, "确定");
        idle(500);
        assertNotNull(server.patient(PHONE, ids[1]).get("last_reminded"));
        assertNull(server.patient(PHONE, ids[0]).get("last_reminded"));
    }
}
