/*
 * Tests the periodic free clinic settings screen against the server's stored settings map. The
 * first test switches the clinic on and saves too early, which is rejected. It then picks times,
 * places and a period and checks the stored fields, and on reopening checks that tomorrow's round
 * is not shown as running. The second test seeds a weekly round that is running now, with
 * bookings, and saves a new round twice: once keeping the running round and once cancelling it.
 * pickRound makes the same dialog choices for both tests.
 */
package com.calriria.doctor.service;

import android.view.View;
import com.calriria.doctor.R;
import com.calriria.doctor.databinding.ActivityCaldeRenSettingBinding;
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity;
import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingActivity;
import com.calriria.doctor.view.spinnerwheel.WheelVerticalView;
import doctorserver.Routes;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** B62 (A24): periodic free clinics: switched on, saved only once times, places and period are chosen. */
public class CaldeRenSettingTest extends ServiceTest {
    @Test
    public void freeClinicNeedsItsChoicesThenSaves() {
        InterrogationSettingActivity setting = route("consultSetting", InterrogationSettingActivity.class);
        tap(setting, R.id.caldeRenLayout);
        CaldeRenSettingActivity free = follow(CaldeRenSettingActivity.class);
        ActivityCaldeRenSettingBinding b = (ActivityCaldeRenSettingBinding) free.getBinding();
        b.toggleSwitch.setChecked(true);
        tap(free, R.id.rightActionView);
        Map<String, Object> s = Routes.settings(account());
        // Only the switch is on, so the save is refused and is_free is not 1.
        assertNotEquals("nothing chosen: not saved", 1, s.get("is_free"));

        pickRound(free);
        tap(free, R.id.periodLayout);
        tapLast(free, R.id.tvSure);
        // Picking from the period dialog also fills the number label; wheel index 2 in pickRound
        // shows as 3 places.
        assertEquals("3人", b.thirdLabel.getText().toString());

        tap(free, R.id.rightActionView);
        idle(500);
        assertEquals("saved (" + toast() + ")", 1, s.get("is_free"));
        assertEquals("3", s.get("free_number"));
        assertTrue(((Number) s.get("free_end_time")).longValue() > ((Number) s.get("free_start_time")).longValue());
        free = route("caldeRenSetting", CaldeRenSettingActivity.class);
        idle(500);
        // A reopened screen reads the saved settings again. The round starts tomorrow, so the
        // running-round panel is hidden.
        assertEquals("tomorrow's round is not running yet", View.GONE, ((ActivityCaldeRenSettingBinding) free.getBinding()).getFreeConsultingLayout().getVisibility());
    }

    @Test
    public void runningRoundShowsItsPlacesIsKeptOrReplacedWhenCancelled() {
        signInHere();
        Map<String, Object> s = Routes.settings(account());
        // week is 604800 seconds. With period "1" the round saved from now-3600-week to
        // now+3600-week repeats one week later, from now-3600 to now+3600, so it is running at
        // now.
        long now = System.currentTimeMillis() / 1000, week = 7 * 24 * 3600;
        s.put("is_free", 1);
        s.put("free_number", "5");
        s.put("free_period", "1");
        s.put("free_start_time", now - 3600 - week);    // saved a week ago, every week: its repeat runs now
        s.put("free_end_time", now + 3600 - week);
        String zhang = server.addPatient(PHONE, "张三", 1, 40, "");
        // Three requests are made, two of them by the same patient. The screen shows 3 of 5 places
        // left, so the repeat request does not take a second place.
        for (String pid : new String[] {zhang, server.addPatient(PHONE, "李四", 1, 40, ""), zhang}) server.requestConsult(PHONE, pid, "头痛");    // each patient takes one place
        CaldeRenSettingActivity free = route("caldeRenSetting", CaldeRenSettingActivity.class);
        idle(500);
        ActivityCaldeRenSettingBinding b = (ActivityCaldeRenSettingBinding) free.getBinding();
        assertEquals("剩余名额：3/5人", b.sixthLabel.getText().toString());
        assertEquals("the next round", free.formatConsultTime(now - 3600 + week), b.secondLabel.getText().toString());
        assertTrue(b.toggleSwitch.isChecked());

        pickRound(free);
        tap(free, R.id.rightActionView);
        // Keeping the running round stores the new place count for the next round, while the
        // reopened screen still reports the running round's own 3 of 5.
        tapText(free, "不作废");
        idle(500);
        assertEquals("the next round has 3 places", "3", s.get("free_number"));
        free = route("caldeRenSetting", CaldeRenSettingActivity.class);
        idle(500);
        b = (ActivityCaldeRenSettingBinding) free.getBinding();
        assertEquals("the running round keeps its places", "剩余名额：3/5人", b.sixthLabel.getText().toString());

        pickRound(free);
        tap(free, R.id.rightActionView);
        tapText(free, "作废");
        idle(500);
        assertEquals("the new round is stored (" + toast() + ")", 1, s.get("is_free"));
        assertTrue("after the cancelled one", ((Number) s.get("free_start_time")).longValue() > now);
    }

    /** Picks a round of 3 places from tomorrow (today's hours may all be past) to the day after. */
    private static void pickRound(CaldeRenSettingActivity free) {
        // Each picker opens a dialog; last reads the wheel from the newest one, and tapLast
        // confirms it. Start index 1 and end index 2 are consecutive later days, and number index
        // 2 gives 3 places.
        tap(free, R.id.startLayout);
        ((WheelVerticalView) last(free, R.id.secondWheelView)).setCurrentItem(1);
        tapLast(free, R.id.tvSure);
        tap(free, R.id.endLayout);
        ((WheelVerticalView) last(free, R.id.secondWheelView)).setCurrentItem(2);
        tapLast(free, R.id.tvSure);
        tap(free, R.id.numberLayout);
        ((WheelVerticalView) last(free, R.id.wheelView)).setCurrentItem(2);
        tapLast(free, R.id.tvSure);
    }
}
