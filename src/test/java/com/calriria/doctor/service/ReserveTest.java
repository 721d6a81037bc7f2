/*
 * Seeds appointment sessions and bookings on the test server, then checks the consult screen, my
 * sessions, the history list and its paging. The booked() helper shares its session id through a
 * field, so a test can compare it with the session a screen opens. The history test seeds 25 past
 * sessions, so that it can check paging at 20 per page.
 */
package com.calriria.doctor.service;

import androidx.recyclerview.widget.RecyclerView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.reserve.ReserveConsultActivity;
import com.calriria.doctor.ui.home.reserve.history.HistoryReserveActivity;
import com.calriria.doctor.ui.home.reserve.my.MyReserveActivity;
import com.calriria.doctor.ui.web.CommonWebActivity;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** B51 and B53: appointment sessions with their booked patients, my sessions and past ones (a long list pages as it scrolls). */
public class ReserveTest extends ServiceTest {
    /**
     * Set by booked(); compared with the session id of the consult screen opened from my sessions.
     */
    private String session;

    /**
     * Signs in, creates one session on the given date and books one new patient into it. Each test
     * that calls it gets a fresh session id.
     */
    private void booked(String date) {
        signInHere();
        session = server.addAppointmentSession(PHONE, date, 1, 5);
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        server.bookAppointment(PHONE, session, pid, "");
    }

    @Test
    public void sessionShowsBookedPatientAndRemindsToFillComplaint() {
        // Tomorrow's date, so the session counts as coming.
        booked(LocalDate.now().plusDays(1).toString());
        ReserveConsultActivity reserve = route("orderConsult", ReserveConsultActivity.class);
        idle(500);
        assertTrue("the booked patient shows", shows(reserve, "张三"));
        assertTrue(shows(reserve, "未填写"));
        assertTrue("nobody has called the booking yet", shows(reserve, "未通话"));

        // The reminder tap adds one notice of type 1 to the booking's record under "registers".
        tapLast(reserve, R.id.tvComplainTips);
        idle(500);
        List<?> notices = (List<?>) list("registers").get(0).get("notices");
        assertEquals("a reminder went to the patient", 1, notices.size());
        assertEquals(1, ((Map<?, ?>) notices.get(0)).get("notice_type"));

        tapLast(reserve, R.id.tvInquiryGhostwrite);
        String url = follow(CommonWebActivity.class).getIntent().getStringExtra("EXTRA_WEB_URL");
        assertTrue("代填问诊单 opens a page the server serves: " + url, url.startsWith(server.baseUrl() + "pages/"));
    }

    @Test
    public void mySessionsOpenTheSessionAndHistoryListsPastOnes() {
        booked(LocalDate.now().plusDays(2).toString());
        // Three days back, so only history should list it. The test expects this session to read
        // 下午 and the coming one 上午.
        server.addAppointmentSession(PHONE, LocalDate.now().minusDays(3).toString(), 2, 3);
        ReserveConsultActivity reserve = route("orderConsult", ReserveConsultActivity.class);
        tap(reserve, R.id.rightActionView);
        MyReserveActivity mine = follow(MyReserveActivity.class);
        idle(500);
        assertTrue("the coming session shows", shows(mine, "上午"));
        assertFalse("the past one does not", shows(mine, "下午"));

        tapText(mine, "上午");
        ReserveConsultActivity opened = follow(ReserveConsultActivity.class);
        idle(500);
        assertEquals(session, opened.getRegSettingId());
        assertTrue(shows(opened, "张三"));

        // The right action on my sessions opens the history list.
        tap(mine, R.id.rightActionView);
        HistoryReserveActivity history = follow(HistoryReserveActivity.class);
        idle(500);
        assertTrue("the past session shows", shows(history, "下午"));
        assertFalse(shows(history, "上午"));
    }

    /**
     * With 25 past sessions and 20 per page, page 1 holds 20. Reaching the end asks for page 2,
     * which brings the other 5, for 25 in all.
     */
    @Test
    public void pastSessionsScrollBothWaysAndPageAtTheEnd() {
        signInHere();
        for (int d = 1; d <= 25; d++) server.addAppointmentSession(PHONE, LocalDate.now().minusDays(d).toString(), 1, 5);
        HistoryReserveActivity history = open(HistoryReserveActivity.class, null);
        idle(500);
        RecyclerView list = (RecyclerView) view(history, R.id.recyclerView_07e1);
        assertEquals(20, history.getAdapter().getData().size());

        // A negative drag moves the content toward the list's end, and that is what triggers the
        // page 2 request.
        drag(list, -3000);
        assertTrue("the list scrolled up", list.canScrollVertically(-1));
        assertEquals("its end asked for page 2", 25, history.getAdapter().getData().size());
        int offset = list.computeVerticalScrollOffset();
        // A downward drag of half the list's height must only scroll back. The count stays 25, so
        // no refresh reloaded page 1.
        drag(list, list.getHeight() / 2);
        assertTrue("a pull down scrolls the list back", list.computeVerticalScrollOffset() < offset);
        assertEquals("and takes no refresh", 25, history.getAdapter().getData().size());
        // After pages 1 and 2 have loaded, page holds 3.
        assertEquals(3, history.page);
    }
}
