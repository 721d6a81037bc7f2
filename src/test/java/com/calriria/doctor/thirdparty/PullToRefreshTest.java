/*
 * Checks that pulling to refresh the invited-patients detail list fetches it again from the test
 * server. A patient added before the detail opens shows up at once. A second patient, added after
 * the list has loaded, only shows up once autoRefresh has run the layout's listener and the reload
 * has finished.
 */
package com.calriria.doctor.thirdparty;

import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.invite.IxsaVelActivity;
import com.calriria.doctor.ui.home.invite.detail.IxsaVelDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import org.junit.Test;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;

/** Issue 4: a list's pull-to-refresh (the SmartRefreshLayout stand-in) runs its listener and reloads from the server. */
public class PullToRefreshTest extends AppTest {
    @Test
    public void pullToRefreshReloadsTheInvitedPatients() {
        DoctorRouter.navigate(home(signIn()), "ixsaVel");
        IxsaVelActivity invite = follow(IxsaVelActivity.class);
        idle(800);
        // The patient is added before the detail screen opens, so its first load includes them.
        server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        tap(invite, R.id.rightActionView);
        IxsaVelDetailActivity detail = follow(IxsaVelDetailActivity.class);
        idle(800);
        assertTrue(texts(detail), shows(detail, "张三"));
        assertFalse(shows(detail, "李四"));

        // Added after the first load, so only a refresh can make this patient appear.
        server.addPatient(PHONE, "李四", 2, 35, "13700000001");
        SmartRefreshLayout refresh = (SmartRefreshLayout) view(detail, R.id.refreshLayout);
        // autoRefresh returns true when it actually starts a refresh.
        assertTrue("the pull starts a refresh", refresh.autoRefresh());
        idle(1000);
        assertTrue(texts(detail), shows(detail, "李四"));
        // The layout is back to its idle state once the reload has finished.
        assertEquals("the refresh finished", RefreshState.None, refresh.getState());
    }
}
