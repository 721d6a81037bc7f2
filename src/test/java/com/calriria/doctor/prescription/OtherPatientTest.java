/*
 * Takes an issued prescription through 重新开方 and 其他患者 into the patient picker, narrows the picker
 * by typing a name, and taps that patient's row. It then checks that the prescribing form opens
 * for the picked patient while keeping the issued prescription's herbs. The server is seeded with
 * two patients but only one prescription, which belongs to 张三.
 */
package com.calriria.doctor.prescription;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.util4.DoctorRouter;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.online.OpenOnlineActivity;
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import org.junit.Test;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;

/** An issued prescription written again for another patient: 重新开方, 其他患者, the patient picker (searched by name), the form. */
public class OtherPatientTest extends PrescribingSteps {
    @Test
    public void writtenAgainForAPatientPickedBySearch() throws Exception {
        Activity login = signIn();
        // The only prescription belongs to 张三, so 李四 can reach the form only through the picker.
        server.addPrescription(PHONE, server.addPatient(PHONE, "张三", 1, 40, "13700000000"));
        server.addPatient(PHONE, "李四", 2, 30, "13700000001");
        // Opens the issued prescriptions list through the router instead of tapping through the
        // home screen.
        DoctorRouter.navigate(home(login), "alreadyRecipel?preIndex=0");
        OpenedPrescriptionActivity list = follow(OpenedPrescriptionActivity.class);
        idle(800);
        tapText(list, "重新开方");
        idle(800);
        tapText(list, "其他患者");
        OpenOnlineActivity pick = follow(OpenOnlineActivity.class);
        idle(800);
        search((EditText) view(pick, R.id.searchEditView), "李四");
        assertFalse(shows(pick, "张三"));
        View row = withText(view(pick, R.id.patientRecyclerView), "李四");    // the row's name, not the search field's
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        PrescribingActivity a = follow(PrescribingActivity.class);
        idle(1000);
        assertEquals("李四", ((TextView) view(a, R.id.etPatientName)).getText().toString());
        // 黄芪 was never typed here, so it comes from the issued prescription.
        assertEquals("黄芪", ((TextView) rows(a, R.id.drugRecycler).getChildAt(0).findViewById(R.id.tvDrugGenericName)).getText().toString());
    }
}
