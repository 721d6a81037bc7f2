/*
 * Opens a patient's record, goes to the platform call screen and places one call, which the server
 * records; the button then stays disabled. A second call screen for the same patient tries again,
 * and the server's call list must still hold only one entry.
 */
package com.calriria.doctor.call;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.phone.CallPhoneActivity;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;
import org.junit.Test;

import static com.calriria.doctor.patient.PatientSteps.text;
import static org.junit.Assert.*;

/** B24: the platform-brokered phone call to a patient, from the patient record, with its redial lock. */
public class CallPhoneTest extends AppTest {
    @Test
    public void contactPatientThroughThePlatformOncePerMinute() {
        signIn();
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000001");
        PatientDetailActivity detail = open(PatientDetailActivity.class, new Intent().putExtra("EXTRA_PATIENT_ID", pid));
        idle(1000);
        // The detail loads the patient before the call view is tapped, hence the 1000 ms idle.
        tap(detail, R.id.callPhoneView);
        CallPhoneActivity call = follow(CallPhoneActivity.class);
        idle(1000);
        assertNotNull(text(call, "联系患者"));
        assertNotNull(text(call, "张三"));
        assertNotNull(text(call, "400-800-1234"));

        tap(call, R.id.text_third);
        idle(500);
        // The server keeps placed calls in the account's phoneCalls list.
        assertEquals(1, server.store.account(PHONE).list("phoneCalls").size());
        assertEquals(View.VISIBLE, view(call, R.id.tvCallingTips).getVisibility());
        assertTrue(((TextView) view(call, R.id.tvCallingTips)).getText().toString().startsWith("正在拨打中"));
        assertFalse("the button waits out the minute", view(call, R.id.text_third).isEnabled());

        // the same patient again within the minute, from a fresh screen: the platform refuses
        tap(detail, R.id.callPhoneView);
        CallPhoneActivity again = follow(CallPhoneActivity.class);
        idle(1000);
        // Clicked directly on the fresh screen; the server must refuse the repeat within the
        // minute.
        view(again, R.id.text_third).performClick();
        idle(500);
        assertEquals(1, server.store.account(PHONE).list("phoneCalls").size());
    }
}
