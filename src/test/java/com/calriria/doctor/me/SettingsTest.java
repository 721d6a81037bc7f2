/*
 * Checks two settings screens against the store. The recommendation switch starts on, one tap
 * stores close_recommend 1 and unchecks it, and a freshly opened settings page shows the saved
 * state. The service settings, reached through DoctorRouter's serviceSetting route, show is_open 1
 * as off and store 0 when tapped. From there, the SMS notice list's first switch turns
 * consult_notice off.
 */
package com.calriria.doctor.me;

import android.widget.Switch;
import androidx.recyclerview.widget.RecyclerView;
import app.util4.DoctorRouter;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.setting.SettingActivity;
import com.calriria.doctor.ui.service.ServiceSettingActivity;
import com.calriria.doctor.ui.service.sms.SmsNoticeSetupActivity;
import doctorserver.Routes;
import org.junit.Test;

import static org.junit.Assert.*;

/** A40 settings (the recommendation switch), A51 default service rules, A52 SMS notices. */
public class SettingsTest extends MeTest {
    @Test
    public void recommendationSwitchIsSaved() {
        MainActivity main = meTab();
        tapRow(main, "设置");
        SettingActivity setting = follow(SettingActivity.class);
        Switch recommend = (Switch) view(setting, R.id.recommendSwitch);
        // The switch shows the inverse of close_recommend: a stored 0 shows as checked.
        assertTrue("recommendation starts on (close_recommend 0)", recommend.isChecked());
        // The tap goes to btnRecommendSwitch and not to the Switch; after the request the store
        // holds 1 and the switch shows unchecked.
        tap(setting, R.id.btnRecommendSwitch);
        idle(500);
        assertEquals(1, server.store.account(PHONE).doctor.get("close_recommend"));
        assertFalse(recommend.isChecked());
        SettingActivity again = open(SettingActivity.class, null);
        assertFalse("opened again, it shows the saved state", ((Switch) view(again, R.id.recommendSwitch)).isChecked());
        assertFalse("the commitment row is only for doctors who signed one", view(setting, R.id.rlSettingCommitment).isShown());
    }

    @Test
    public void serviceRulesAndSmsNoticesAreSaved() {
        MainActivity main = meTab(true);
        // An empty Pair array routes with no extras.
        DoctorRouter.route(main, "serviceSetting", new kotlin.Pair[0]);
        ServiceSettingActivity service = follow(ServiceSettingActivity.class);
        idle(500);
        Switch open = (Switch) view(service, R.id.serviceStateSwitch);
        // is_open is also inverted on screen: 1 shows unchecked, and the tap below stores 0 and
        // checks the switch.
        assertFalse("is_open 1 shows off", open.isChecked());
        assertEquals("a new doctor's default is one of the choices (2, 3)", "当前默认每日服用/使用3次",
                ((android.widget.TextView) view(service, R.id.tvTakeNumDesc)).getText().toString());
        tap(service, R.id.btnServiceStateSwitch);
        idle(500);
        assertEquals(0, Routes.settings(server.store.account(PHONE)).get("is_open"));
        assertTrue(open.isChecked());

        tap(service, R.id.smsNoticeLayout);
        SmsNoticeSetupActivity sms = follow(SmsNoticeSetupActivity.class);
        idle(500);
        RecyclerView list = (RecyclerView) view(sms, R.id.secondaryRecyclerView);
        // getChildAt only finds rows once the list has laid them out, which is why the idle above
        // comes first; the first row holds the consult notice switch.
        Switch first = (Switch) list.getChildAt(0).findViewById(R.id.switchView);
        assertTrue(first.isChecked());
        first.performClick();
        idle(500);
        assertEquals(0, server.store.account(PHONE).map("smsNotices").get("consult_notice"));
    }
}
