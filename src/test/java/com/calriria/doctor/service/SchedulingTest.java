/*
 * Checks the offline roster switch and the offline appointment records reached through the
 * roster's right action. The switch test reads the scheduling flag from the account's settings.
 * The record tests seed offline visits on the server and count rows in the waiting and done lists.
 * Each of those lists pages at 20, so the tests seed 21 visits to reach page 2 by scrolling to the
 * end.
 */
package com.calriria.doctor.service;

import com.calriria.doctor.R;
import com.calriria.doctor.databinding.ActivityTalraTroBinding;
import com.calriria.doctor.ui.home.scheduling.TalraTroActivity;
import com.calriria.doctor.ui.home.scheduling.solbeTor.SolbeTorActivity;
import androidx.recyclerview.widget.RecyclerView;
import doctorserver.Json;
import doctorserver.Routes;
import java.time.LocalDate;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** B54 and B55: the offline clinic roster with its switch, and the offline appointment records. */
public class SchedulingTest extends ServiceTest {
    /**
     * Each button click sends a request and the switch follows the reply. is_scheduling goes 1
     * then 0, and each check waits for the reply first.
     */
    @Test
    public void rosterSwitchTurnsOfflineAppointmentsOnAndOff() {
        TalraTroActivity roster = route("onDutyInformation", TalraTroActivity.class);
        // The binding gives direct access to the switch and the button.
        ActivityTalraTroBinding b = (ActivityTalraTroBinding) roster.getBinding();
        assertFalse(b.switchView.isChecked());
        b.button.performClick();
        idle(500);
        assertEquals(1, Routes.settings(account()).get("is_scheduling"));
        assertTrue(b.switchView.isChecked());
        b.button.performClick();
        idle(500);
        assertEquals(0, Routes.settings(account()).get("is_scheduling"));
        assertFalse(b.switchView.isChecked());
    }

    /**
     * Seeds one coming visit and 21 past ones: one from yesterday plus 20 from 2 to 21 days back.
     * The done list therefore needs two pages, 20 then 21 rows.
     */
    @Test
    public void recordsWaitingAndDoneAndMarkingAPastOne() {
        signInHere();
        server.addOfflineAppointment(PHONE, "1", "王五", 2, 30, LocalDate.now().plusDays(1).toString(), 1);
        // Keeps the register id of yesterday's visit, so its record can be found in the store
        // after marking.
        int past = server.addOfflineAppointment(PHONE, "1", "赵六", 1, 50, LocalDate.now().minusDays(1).toString(), 2);
        for (int i = 2; i <= 21; i++) server.addOfflineAppointment(PHONE, "1", "已诊" + i, 1, 50, LocalDate.now().minusDays(i).toString(), 2);
        TalraTroActivity roster = route("onDutyInformation", TalraTroActivity.class);
        tap(roster, R.id.rightActionView);
        SolbeTorActivity records = follow(SolbeTorActivity.class);
        idle(800);
        assertTrue("waiting: the coming visit", shows(records, "王五"));
        assertTrue("the row reads the visit's period and time", shows(records, "上午 09:00"));
        // rowWith climbs from the matched text to the list row, so only that row's mark action is
        // checked.
        assertFalse("a waiting row has no mark action", rowWith(records, "王五 女 30").findViewById(R.id.thirdTextView).isShown());
        // the clinic picker (选择院区) opens at each tap, not only the first; choosing a clinic closes it
        for (int i = 0; i < 2; i++) {
            tap(records, R.id.tipsView);
            tapLast(records, R.id.areaLayout);
            idle(500);
        }

        // headerLayout switches the screen to the done list.
        tap(records, R.id.headerLayout);
        idle(800);
        assertTrue("done: the past visit", shows(records, "赵六"));
        RecyclerView done = records.findViewById(R.id.doneRecyclerView);
        // A scroll far past the end reaches the last row and asks for page 2.
        done.scrollBy(0, 100000);
        idle(800);
        assertEquals(21, done.getAdapter().getItemCount());
        // Scrolls back to the top before the mark action is tapped.
        done.scrollBy(0, -100000);
        tapLast(records, R.id.thirdTextView);
        idle(500);
        for (Map<String, Object> r : list("offlineRegisters")) {
            // Only the record with the kept id is checked; every other record is skipped.
            if (((Number) r.get("register_id")).intValue() == past) assertEquals(2, r.get("status"));
        }
        // the mark reloads page 1; the list's end asks page 2 again
        assertEquals(20, done.getAdapter().getItemCount());
        // After the reload has cut the list back to 20 rows, reaching its end loads page 2 again
        // and gives 21 rows.
        done.scrollBy(0, 100000);
        idle(800);
        assertEquals(21, done.getAdapter().getItemCount());
    }

    /** B55: the waiting records page on: the list's end asks page 2, and its 21st visit shows. */
    @Test
    public void waitingRecordsPageOn() {
        // Seeds 21 coming visits, one for each of the next 21 days, so the waiting list needs two
        // pages.
        signInHere();
        for (int i = 1; i <= 21; i++) server.addOfflineAppointment(PHONE, "1", "候诊" + i, 2, 30, LocalDate.now().plusDays(i).toString(), 1);
        TalraTroActivity roster = route("onDutyInformation", TalraTroActivity.class);
        tap(roster, R.id.rightActionView);
        SolbeTorActivity records = follow(SolbeTorActivity.class);
        idle(800);
        RecyclerView waiting = records.findViewById(R.id.waitRecyclerView);
        assertEquals(20, waiting.getAdapter().getItemCount());
        waiting.scrollBy(0, 100000);
        idle(800);
        assertEquals(21, waiting.getAdapter().getItemCount());
    }

    /** B55: choosing another clinic shows that clinic's waiting visits in place of the first one's. */
    @Test
    public void anotherClinicReplacesTheWaitingList() {
        signInHere();
        list("clinicAreas").add(Json.obj("area_id", "1", "hospital", "一院"));
        list("clinicAreas").add(Json.obj("area_id", "2", "hospital", "二院"));
        server.addOfflineAppointment(PHONE, "1", "王五", 2, 30, LocalDate.now().plusDays(1).toString(), 1);
        server.addOfflineAppointment(PHONE, "2", "孙七", 1, 40, LocalDate.now().plusDays(1).toString(), 2);
        TalraTroActivity roster = route("onDutyInformation", TalraTroActivity.class);
        tap(roster, R.id.rightActionView);
        SolbeTorActivity records = follow(SolbeTorActivity.class);
        idle(800);
        assertTrue(shows(records, "王五"));
        // Opens the clinic picker.
        tap(records, R.id.tipsView);
        // tapLast takes the last visible area row, which is the second clinic.
        tapLast(records, R.id.areaLayout);
        idle(800);
        assertTrue(shows(records, "孙七"));
        assertFalse(shows(records, "王五"));
    }
}
