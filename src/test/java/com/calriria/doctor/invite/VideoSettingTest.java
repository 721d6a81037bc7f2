/*
 * Checks the video-consultation settings screen and its two reception editors against the
 * account's data on the server: settings through Routes.settings, plus the registerDays and
 * registerSettings stores. Tests that need the feature on put video_consult 2 into the settings
 * before opening the screen, so it loads already switched on. The editors are driven through their
 * pickers, using the wheel helper and a confirm tap, then submitted. The saved maps are then
 * compared with what the screen showed.
 */
package com.calriria.doctor.invite;

import android.app.Activity;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity;
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity;
import com.calriria.doctor.ui.video.VideoSettingActivity;
import com.zyyoona7.wheel.WheelView;
import doctorserver.Routes;
import java.time.LocalDate;
import java.util.Map;
import org.junit.Test;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;

/** D36 to D39 (B63): video consultation on/off and fee, appointment mode, a day's reception. */
public class VideoSettingTest extends AppTest {
    /**
     * Settings of the signed-in account as the server's routes return them; the tests also put
     * values into this map before opening the screen.
     */
    private Map<String, Object> settings() {
        return Routes.settings(server.store.account(PHONE));
    }

    private VideoSettingActivity openSettings(Activity login) {
        return InviteTest.route(login, "videoConsultSetting", VideoSettingActivity.class);
    }

    /**
     * Server values may come back as numbers or as text, so both become an int; the Integer 2 and
     * the string "2" both give 2.
     */
    private static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o));
    }

    /** Turns a wheel of the open picker to [position] (as a finger would), without confirming. */
    private static void wheel(Activity a, int id, int position) {
        ((WheelView<?>) view(a, id)).setSelectedItemPosition(position);
    }

    @Test
    public void switchedOnWithAFeeOfOneHundred() {
        VideoSettingActivity video = openSettings(signIn());
        // One tap switches the feature on: the server stores video_consult 2, and the price starts
        // as free with no payment line shown.
        tap(video, R.id.btnSwitch);
        idle(800);
        assertEquals(2, num(settings().get("video_consult")));
        assertTrue(((Switch) view(video, R.id.videoSwitch)).isChecked());
        assertEquals(texts(video), "免费", ((TextView) view(video, R.id.tvVideoPrice)).getText().toString());
        assertFalse(texts(video), view(video, R.id.tvMoneyDesc).isShown());

        tap(video, R.id.videoPriceLayout);
        // Chooses the 100 option in the price list that the layout tap opened.
        tapText(video, "100");
        idle(800);
        assertEquals("100", String.valueOf(settings().get("video_consult_price")));
        assertTrue(texts(video), ((TextView) view(video, R.id.tvMoneyDesc)).getText().toString().startsWith("患者支付100"));
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        // A video consultation requested afterwards must cost the chosen price, formatted with two
        // decimals: 100 becomes "100.00".
        assertEquals("a video consultation asked for costs it", "100.00", server.consult(PHONE, server.requestVideoConsult(PHONE, pid, "复诊开方")).get("pay_money"));
    }

    @Test
    public void modeSwitchedOnlyWithoutOpenAppointments() {
        Activity login = signIn();
        // Switched on in the store first, so the screen opens already on.
        settings().put("video_consult", 2);
        VideoSettingActivity video = openSettings(login);
        tap(video, R.id.tvSwitchModel);
        idle(500);
        tapTop(video, R.id.leftActionView);                     // 取消 closes the question
        assertFalse(texts(video), texts(video).contains("切换后今天以后的预约设置将会清空"));
        tap(video, R.id.tvSwitchModel);
        idle(500);
        // Confirming the question switches the mode, and register_mode becomes 2.
        tapTop(video, R.id.rightActionView);
        idle(800);
        assertEquals(2, num(settings().get("register_mode")));

        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        // A booking two days ahead is an unfinished appointment in the current mode, which must
        // block the next switch.
        server.bookAppointment(PHONE, server.addAppointmentSession(PHONE, LocalDate.now().plusDays(2).toString(), 1, 5), pid, "");
        tap(video, R.id.tvSwitchModel);
        idle(800);
        assertTrue(shows(video, "您当前的问诊模式还有未结束的预约咨询，需将当前模式下的所有预约患者结束接诊方可切换。"));
        tapTop(video, R.id.leftActionView);
        assertFalse(shows(video, "您当前的问诊模式还有未结束的预约咨询，需将当前模式下的所有预约患者结束接诊方可切换。"));
        // The blocked switch leaves the mode at 2.
        assertEquals(2, num(settings().get("register_mode")));
    }

    @Test
    public void dayReceptionSavedAfterFixingTheStartTime() {
        Activity login = signIn();
        settings().put("video_consult", 2);
        VideoSettingActivity video = openSettings(login);
        ((RecyclerView) view(video, R.id.rvTimeRangeSetting)).getChildAt(0).performClick();
        idle(300);
        // follow picks up the day editor that the click on the list's first row started; that row
        // is today's, as the saved entry below is keyed by today's date.
        VideoReceptionPeriodDayModelActivity day = follow(VideoReceptionPeriodDayModelActivity.class);
        idle(800);
        tap(day, R.id.tvSubmit);
        // Submitting before any time is set is refused with the start-time error.
        assertEquals("您填写的出诊开始时间有误，请修改", toast());

        tap(day, R.id.tvStartTime);
        // Each wheel call only turns the picker and tvOk confirms it; the start hour goes to
        // position 8 and the end hour to position 12.
        wheel(day, R.id.vHour, 8);
        tap(day, R.id.tvOk);
        tap(day, R.id.tvEndTime);
        wheel(day, R.id.vHour, 12);
        tap(day, R.id.tvOk);
        type(day, R.id.tvNum, "5");
        tap(day, R.id.tvOpenDayAndTime);
        wheel(day, R.id.vDay, 1);
        tap(day, R.id.tvOk);
        // The closing picker is confirmed at the position it opens with.
        tap(day, R.id.tvCloseDayAndTime);
        tap(day, R.id.tvOk);
        tap(day, R.id.tvSubmit);
        idle(800);
        @SuppressWarnings("unchecked")
        Map<String, Object> saved = (Map<String, Object>) server.store.account(PHONE).map("registerDays").get(LocalDate.now().toString());
        assertNotNull("today's reception saved", saved);
        // The typed 5 is saved as the day's num.
        assertEquals(5, num(saved.get("num")));
        assertTrue(day.isFinishing());
    }

    @Test
    public void timeModePeriodSavedWithTheCountItShows() {
        Activity login = signIn();
        settings().put("video_consult", 2);
        // With register_mode 2 the first row opens the time-slot editor instead of the day editor.
        settings().put("register_mode", 2);
        VideoSettingActivity video = openSettings(login);
        assertEquals("the slot length the days count in", "10分钟", ((TextView) view(video, R.id.tvRegisterTime)).getText().toString());
        ((RecyclerView) view(video, R.id.rvTimeRangeSetting)).getChildAt(0).performClick();
        idle(300);
        VideoReceptionPeriodTimeModelActivity time = follow(VideoReceptionPeriodTimeModelActivity.class);
        idle(800);
        tap(time, R.id.tvSubmit);
        assertEquals("您填写的出诊时间有误，请修改", toast());

        tap(time, R.id.tvAddPeriod);                       // 08:00 to 09:00 in 10-minute slots
        wheel(time, R.id.vHour1, 8);
        wheel(time, R.id.vHour2, 9);
        tap(time, R.id.tvOk);
        // One hour in 10-minute slots gives 60 / 10 = 6 numbers for the period.
        assertEquals("放号数：6", ((TextView) view(time, R.id.vPeriod1).findViewById(R.id.tvNumberCount)).getText().toString());
        tap(time, R.id.tvOpenDayAndTime);
        wheel(time, R.id.vDay, 1);
        tap(time, R.id.tvOk);
        tap(time, R.id.tvCloseDayAndTime);
        tap(time, R.id.tvOk);
        tap(time, R.id.tvSubmit);
        idle(800);
        @SuppressWarnings("unchecked")
        Map<String, Object> saved = (Map<String, Object>) server.store.account(PHONE).map("registerDays").get(LocalDate.now().toString());
        assertNotNull("today's periods saved", saved);
        // The first saved period carries the same 6 that the screen showed.
        assertEquals(6, num(((Map<?, ?>) ((java.util.List<?>) saved.get("period")).get(0)).get("num")));
        assertEquals("the day's count is its periods' sum", 6, num(saved.get("num")));
        assertEquals("a period from 08:00 is a morning (day_type 1)", 1, num(server.store.account(PHONE).<Map<String, Object>>list("registerSettings").get(0).get("day_type")));
    }
}
