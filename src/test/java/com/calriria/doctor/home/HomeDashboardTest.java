/*
 * Checks the home tab of the main screen against the test server: the header's name, certification
 * status and notice, the sizes of the count and helper tile lists, and the fast-consult tile's
 * badge. Further tests tap tiles and the header to see which screen and extras each opens, and
 * check that an uncertified doctor is held on the home tab with the certification status shown.
 * They also check that the count tiles reload after returning from another tab, and that the
 * reception popup appears on a fresh main screen only once a consultation waits. Tiles are reached
 * by measuring and laying out each RecyclerView by hand, so view holders exist to click.
 */
package com.calriria.doctor.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.patient.PatientSteps;
import com.calriria.doctor.ui.auth.auth.AuthActivity;
import com.calriria.doctor.ui.home.library.list.DoctorLibraryListActivity;
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.main.home.adapter.HomeCountAdapter;
import org.junit.Test;

import static org.junit.Assert.*;

/** D01 the home dashboard and its reception popup, D02 a tile opens its server route, D04 the header's certification shortcut. */
public class HomeDashboardTest extends AppTest {
    /**
     * Reads a view's text by id; a view that is not a TextView throws ClassCastException.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }

    /**
     * Uses contentLayout as the default click target inside a row.
     */
    private static void tapItem(MainActivity main, int recycler, int position) {
        tapItem(main, recycler, position, R.id.contentLayout);
    }

    private static void tapItem(MainActivity main, int recycler, int position, int target) {
        RecyclerView list = (RecyclerView) view(main, recycler);
        // A manual measure and a 1080 by 2000 layout create holders only for rows that fit;
        // findViewHolderForAdapterPosition gives null for a row left out, and the next line would
        // then throw NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(target).performClick();
        idle(300);
    }

    @Test
    public void dashboardShowsDoctorTilesAndNotice() {
        // The fast consult is requested before sign-in, so the first dashboard load already counts
        // it.
        server.requestFastConsult("王五", 1, 35, "发热两天");
        signIn();
        MainActivity main = follow(MainActivity.class);
        idle(2000);
        assertEquals("李医生", text(main, R.id.nameView));
        assertEquals("您还没有认证", text(main, R.id.statusView));
        assertEquals("完成资质认证后即可接诊、开方", text(main, R.id.tvToDoNotice));
        assertEquals(4, ((RecyclerView) view(main, R.id.homeCountRecycler)).getAdapter().getItemCount());
        assertEquals(9, ((RecyclerView) view(main, R.id.helperRecyclerView)).getAdapter().getItemCount());
        // A18: 极速问诊 stands among the tiles the fast-consult count reaches, with the desk's count
        RecyclerView tiles = (RecyclerView) view(main, R.id.normalRecyclerView);
        tiles.measure(0, 0);
        // The taller 4000 layout lets the last tile get a holder.
        tiles.layout(0, 0, 1080, 4000);
        // The last position is itemCount - 1, where 极速问诊 is expected.
        View fast = tiles.findViewHolderForAdapterPosition(tiles.getAdapter().getItemCount() - 1).itemView;
        assertEquals("极速问诊", ((TextView) fast.findViewById(R.id.secondText)).getText().toString());
        // "1" is the single fast consult requested at the start.
        assertEquals("1", ((TextView) fast.findViewById(R.id.redNumView)).getText().toString());
    }

    @Test
    public void countTileOpensItsList() {
        signIn();
        // Certification is approved before the main screen opens, so the count tiles act on taps.
        server.reviewCertification(PHONE, true, null);
        MainActivity main = follow(MainActivity.class);
        idle(2000);
        nextStarted();
        // Position 3 is the fourth count tile; its click target is containerView, not the default
        // contentLayout.
        tapItem(main, R.id.homeCountRecycler, 3, R.id.containerView);   // 已开处方
        View tile = ((RecyclerView) view(main, R.id.homeCountRecycler)).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.containerView);
        assertEquals("the tile holds its count and title", 2, ((ViewGroup) tile).getChildCount());
        Intent next = nextStarted();
        assertEquals(OpenedPrescriptionActivity.class.getName(), next.getComponent().getClassName());
        // The prescription list is opened with status "0".
        assertEquals("0", next.getStringExtra("STATUS_PRESCRIPTION"));
    }

    @Test
    public void tileAndHeaderOpenTheirScreens() {
        signIn();
        MainActivity main = follow(MainActivity.class);
        idle(2000);
        nextStarted();
        // Position 4 of the helper list opens the library list with type 1, without needing
        // certification.
        tapItem(main, R.id.helperRecyclerView, 4);          // 中医知识 (open to every doctor)
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(DoctorLibraryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("EXTRA_LIBRARY_TYPE", 0));

        tapItem(main, R.id.helperRecyclerView, 0);          // 问诊设置: certified only
        // The refused tap starts nothing and shows the certification status instead.
        assertNull("an uncertified doctor stays on the home tab", nextStarted());
        assertNotNull(main.getWindow().getDecorView().findViewById(R.id.tvAuthStatus));

        tap(main, R.id.authStatusView);
        assertEquals(AuthActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** D01: the count tiles reload when the home comes back from another tab. */
    @Test
    public void countTilesRefreshOnReturn() {
        signIn();
        server.reviewCertification(PHONE, true, null);
        MainActivity main = follow(MainActivity.class);
        idle(2000);
        RecyclerView counts = (RecyclerView) view(main, R.id.homeCountRecycler);
        // With no consultation yet, the first count tile holds "0".
        assertEquals("0", ((HomeCountAdapter) counts.getAdapter()).getData().get(0).getCount());
        // Leaving for the my tab first makes the later tap a return to home, which is what
        // triggers the reload.
        tap(main, R.id.myLayout);
        server.requestConsult(PHONE, server.addPatient(PHONE, "张三", 1, 40, "13700000000"), "头痛三天");
        tap(main, R.id.homeLayout);
        // The reload is awaited by polling the adapter's data until the first count reads "1".
        idleUntil(() -> "1".equals(((HomeCountAdapter) counts.getAdapter()).getData().get(0).getCount()));
        assertEquals("1", ((HomeCountAdapter) counts.getAdapter()).getData().get(0).getCount());
    }

    /** D01: a certified doctor's start shows the reception popup only while a consultation waits. */
    @Test
    public void receptionPopupOnlyWhileConsultationsWait() {
        signIn();
        server.reviewCertification(PHONE, true, null);
        MainActivity main = follow(MainActivity.class);
        idle(2000);
        // A certified doctor with nothing waiting sees no reception popup.
        assertNull(PatientSteps.text(main, "您有待接诊的问诊，请及时处理"));

        server.requestConsult(PHONE, server.addPatient(PHONE, "张三", 1, 40, "13700000000"), "头痛三天");
        // A second main screen is opened because the popup is checked when the screen starts.
        MainActivity again = open(MainActivity.class, null);
        idleUntil(() -> PatientSteps.text(again, "您有待接诊的问诊，请及时处理") != null);
        assertNotNull(PatientSteps.text(again, "您有待接诊的问诊，请及时处理"));
    }
}
