package com.calriria.doctor.patient;

import android.content.Intent;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.patient.tag.PatientTagListActivity;
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity;
import com.calriria.doctor.ui.main.patient.tag.edit.add.AddPatientToLabelActivity;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;
import com.calriria.doctor.ui.patient.detail.label.PatientAddLabelActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** B33, B34: patient groups from the patient tab, and one patient's groups from the record. */
public class PatientGroupTest extends PatientSteps {
    List<Map<String, Object>> labels() {
        return server.store.account(PHONE).list("labels");
    }

    @Test
    public void createGroupWithAMemberThenDeleteIt() {
        String[] ids = certifiedWith("张三", "李四");
        tap(main, R.id.patientLayout);
        tap(main, R.id.patientTagLayout);
        PatientTagListActivity groups = follow(PatientTagListActivity.class);
        tapText(groups, "添加分组");
        PatientLabelEditActivity add = follow(PatientLabelEditActivity.class);
        tap(add, R.id.contentLayout);
        AddPatientToLabelActivity pick = follow(AddPatientToLabelActivity.class);
        idle(1000);
        tapText(pick, "李四");
        tapText(pick, "保存");
        assertTrue(pick.isFinishing());

        tapText(add, "保存");
        assertTrue("an empty name is refused", labels().isEmpty());
        type(add, R.id.tagInput, "高血压");
        tapText(add, "保存");
        idle(500);
        assertEquals(1, labels().size());
        assertEquals("高血压", labels().get(0).get("label_name"));
        assertEquals(List.of(labels().get(0).get("label_id")), server.patient(PHONE, ids[1]).get("labels"));

        idle(1000);
        tapText(groups, "高血压");
        PatientLabelEditActivity members = follow(PatientLabelEditActivity.class);
        idle(1000);
        assertNotNull(text(members, "李四"));
        tapText(members, "删除分组");
        tapText(members, "确定");
        idle(500);
        assertTrue(labels().isEmpty());
    }

    @Test
    public void putOnePatientIntoAGroup() {
        signIn();
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000001");
        Map<String, Object> label = new java.util.LinkedHashMap<>();
        label.put("label_id", "77");
        label.put("label_name", "糖尿病");
        labels().add(label);
        PatientDetailActivity a = open(PatientDetailActivity.class, new Intent().putExtra("EXTRA_PATIENT_ID", pid));
        idle(1000);
        assertNotNull(text(a, "未分组"));
        tap(a, R.id.patientLabelLayout);
        PatientAddLabelActivity pick = follow(PatientAddLabelActivity.class);
        idle(1000);
        tapText(pick, "糖尿病");
        tapText(pick, "保存");
        idle(500);
        assertEquals(List.of("77"), server.patient(PHONE, pid).get("labels"));
    }
}
