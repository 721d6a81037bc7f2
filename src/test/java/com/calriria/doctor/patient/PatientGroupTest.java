/*
 * Exercises patient groups through the store's labels list and each patient's labels field. A new
 * group is built from the patient tab by picking a member and saving a name, and an empty name
 * saves nothing. Another test puts a single patient into an existing group from the record. The
 * third test renames a group through the popup, where a name already used by another group is
 * refused. It then adds and removes members and deletes the group, leaving the other one.
 */
package com.calriria.doctor.patient;

import android.content.Intent;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.patient.tag.PatientTagListActivity;
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity;
import com.calriria.doctor.ui.main.patient.tag.edit.add.AddPatientToLabelActivity;
import com.calriria.doctor.ui.main.patient.tag.edit.del.DelPatientFromLabelActivity;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;
import com.calriria.doctor.ui.patient.detail.label.PatientAddLabelActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** B33, B34: patient groups from the patient tab (create; rename, add and remove members, delete), and one patient's groups from the record. */
public class PatientGroupTest extends PatientSteps {
    /**
     * Returns the live list from the store, so adding to it seeds groups that the app then loads.
     */
    List<Map<String, Object>> labels() {
        return server.store.account(PHONE).list("labels");
    }

    @Test
    public void createGroupWithAMember() {
        // The ids follow the order of the names, so ids[1] is the second name, the one picked
        // below.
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
        // Saving the pick returns to the group editor, which holds the choice until the group
        // itself is saved.
        assertTrue(pick.isFinishing());

        tapText(add, "保存");
        // Without a name, nothing reaches the store.
        assertTrue("an empty name is refused", labels().isEmpty());
        type(add, R.id.tagInput, "高血压");
        tapText(add, "保存");
        idle(500);
        assertEquals(1, labels().size());
        assertEquals("高血压", labels().get(0).get("label_name"));
        // The new group's id must be written into the picked patient's labels list.
        assertEquals(List.of(labels().get(0).get("label_id")), server.patient(PHONE, ids[1]).get("labels"));

    }

    @Test
    public void putOnePatientIntoAGroup() {
        signIn();
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000001");
        // The group is seeded into the store before the record opens, so the picker lists it.
        Map<String, Object> label = new java.util.LinkedHashMap<>();
        label.put("label_id", "77");
        label.put("label_name", "糖尿病");
        labels().add(label);
        PatientDetailActivity a = open(PatientDetailActivity.class, new Intent().putExtra("EXTRA_PATIENT_ID", pid));
        idle(1000);
        // A patient with no labels shows the ungrouped text.
        assertNotNull(text(a, "未分组"));
        tap(a, R.id.patientLabelLayout);
        PatientAddLabelActivity pick = follow(PatientAddLabelActivity.class);
        idle(1000);
        tapText(pick, "糖尿病");
        tapText(pick, "保存");
        idle(500);
        assertEquals(List.of("77"), server.patient(PHONE, pid).get("labels"));
    }
    /** Renames the group through the popup of 修改; returns the popup. */
    private static android.view.View rename(PatientLabelEditActivity edit, String name) {
        tap(edit, R.id.tvModifyTagName);
        android.view.ViewGroup decor = (android.view.ViewGroup) edit.getWindow().getDecorView();
        // The popup is the decor view's last child, added by the tap above; this holds only while
        // nothing else is added after it.
        android.view.View popup = decor.getChildAt(decor.getChildCount() - 1);
        ((android.widget.EditText) popup.findViewById(R.id.etContent)).setText(name);
        popup.findViewById(R.id.rightActionView).performClick();
        idle(500);
        return popup;
    }

    @Test
    public void renameChangeMembersAndDeleteAGroup() {
        String[] ids = certifiedWith("张三", "李四", "王五");
        Map<String, Object> label = new java.util.LinkedHashMap<>();
        label.put("label_id", "77");
        label.put("label_name", "糖尿病");
        labels().add(label);
        labels().add(new java.util.LinkedHashMap<>(Map.of("label_id", "78", "label_name", "高血压")));
        // The first two patients start in group 77, so the group list shows a count of 2.
        for (int i = 0; i < 2; i++) server.patient(PHONE, ids[i]).put("labels", new java.util.ArrayList<>(List.of("77")));
        tap(main, R.id.patientLayout);
        tap(main, R.id.patientTagLayout);
        PatientTagListActivity groups = follow(PatientTagListActivity.class);
        idle(1000);
        tapText(groups, "糖尿病（2）");
        PatientLabelEditActivity edit = follow(PatientLabelEditActivity.class);
        idle(1000);
        assertNotNull(text(edit, "李四"));

        // The second seeded group already uses this name, so the rename must fail and the popup
        // stays open to be cancelled.
        android.view.View refused = rename(edit, "高血压");
        // label is the same map object that sits in the store, so it reflects the server's change
        // directly.
        assertEquals("another group's name is refused", "糖尿病", label.get("label_name"));
        refused.findViewById(R.id.leftActionView).performClick();
        rename(edit, "慢病");
        assertEquals("慢病", label.get("label_name"));

        tap(edit, R.id.contentLayout);
        AddPatientToLabelActivity pick = follow(AddPatientToLabelActivity.class);
        idle(1000);
        tapText(pick, "王五");
        tapText(pick, "保存");
        idle(500);
        assertEquals(List.of("77"), server.patient(PHONE, ids[2]).get("labels"));

        tap(edit, R.id.tvCancelMember);
        DelPatientFromLabelActivity del = follow(DelPatientFromLabelActivity.class);
        idle(500);
        // Removing the first patient must clear only that patient's list; the second member keeps
        // 77.
        tapText(del, "张三");
        tapText(del, "删除");
        idle(500);
        assertEquals(List.of(), server.patient(PHONE, ids[0]).get("labels"));
        assertEquals(List.of("77"), server.patient(PHONE, ids[1]).get("labels"));

        tapText(edit, "删除分组");
        tapText(edit, "确定");
        idle(500);
        // Only the other seeded group remains.
        assertEquals(1, labels().size());
    }
}
