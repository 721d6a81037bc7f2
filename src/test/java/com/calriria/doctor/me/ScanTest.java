/*
 * Hands decoded code texts straight to the scanner's result callback h, after reaching the scanner
 * from settings with camera permission granted. The test server creates two clinic invitations,
 * one for another doctor and one for the signed-in doctor. Only the clinic invite link that
 * carries this doctor's code may show the invite panel, and agreeing must add exactly one clinic.
 * A second scanner then gets a web-login text and must start the web page with a token in its URL.
 */
package com.calriria.doctor.me;

import android.content.Intent;
import app.permission.camera.CameraPermissions;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.setting.SettingActivity;
import com.calriria.doctor.ui.my.setting.scan.ScanActivity;
import com.calriria.doctor.ui.web.CommonWebActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * A45: scanning from the settings. The camera decodes the code (a device): the test hands the decoded text to the
 * scanner's result callback, as the scan view does.
 */
public class ScanTest extends MeTest {
    @Test
    public void scanJoinsClinicOrSignsInOnWeb() {
        MainActivity main = meTab(true);
        server.addDoctor("13800000001", PASSWORD, "王医生");
        String others = server.inviteToClinic("13800000001", "杏林诊所");
        String mine = server.inviteToClinic(PHONE, "杏林诊所");
        // Granted before the scanner opens, so its permission check finds the camera permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CameraPermissions.PERMISSIONS);
        tapRow(main, "设置");
        SettingActivity setting = follow(SettingActivity.class);
        tap(setting, R.id.ivScan);
        ScanActivity scan = follow(ScanActivity.class);
        // The first text has this doctor's code under a different host, and the second has the
        // clinic link with the other doctor's code; neither may show the invite panel.
        scan.h("https://www.example.com/page?value=" + mine);
        scan.h("https://clinic.xlanben.com/invite?value=" + others);
        idle(500);
        assertFalse("neither a clinic's code nor one for this doctor", view(scan, R.id.clDoctorInvite).isShown());
        scan.h("https://clinic.xlanben.com/invite?value=" + mine);
        idle(500);
        assertTrue(view(scan, R.id.clDoctorInvite).isShown());
        tap(scan, R.id.tvAgree);
        idle(500);
        assertEquals(1, server.store.account(PHONE).list("clinics").size());
        assertTrue(scan.isFinishing());

        // The settings page stays open under the finished scanner, so its scan icon starts a fresh
        // ScanActivity.
        tap(setting, R.id.ivScan);
        ScanActivity again = follow(ScanActivity.class);
        again.h("https://web.example.com/webDocLogin?from=pc");
        // A web-login text does not use the invite panel; it starts CommonWebActivity directly,
        // and its URL must carry a token.
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("EXTRA_WEB_URL").contains("token="));
    }
}
