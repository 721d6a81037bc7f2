package com.calriria.doctor.patient;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.main.patient.new_.NewPatientActivity;
import com.calriria.doctor.ui.main.patient.stay.StayPatientActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** B28, B29, B31, B32: the patient tab, its search, revisit reminders, today's and due patients. */
public class PatientListTest extends PatientSteps {
    View list() {
        return view(main, R.id.patientRecyclerView);
    }

    @Test
    public void patientTabSearchesAndRemindsOne() {
        String[] ids = certifiedWith("张三", "李四");
        server.patient(PHONE, ids[0]).put("is_return", 1);
        tap(main, R.id.patientLayout);
        idle(1000);
        assertNotNull(text(list(), "张三"));
        assertNotNull(text(list(), "李四"));

        EditText search = (EditText) view(main, R.id.searchEditView);
        search.setText("李");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(1000);
        assertNull(text(list(), "张三"));
        assertNotNull(text(list(), "李四"));

        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(1000);
        text(list(), "复诊").performClick();
        idle(500);
        assertNotNull(server.patient(PHONE, ids[0]).get("last_reminded"));
    }

    @Test
    public void todayAndDuePatientsRemindAll() {
        String[] ids = certifiedWith("张三", "李四");
        server.patient(PHONE, ids[1]).put("is_return", 1);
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
