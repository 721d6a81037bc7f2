/*
 * Opens the version screen through the router and checks that choosing the version already in use
 * starts nothing. Choosing the big version sets the session flag, finishes the main screen and
 * relaunches it with the big helper adapter holding nine items. Switching back clears the flag and
 * starts a screen again.
 */
package com.calriria.doctor.home;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.config.AppSession;
import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.main.home.adapter.FunctionBigAdapter;
import com.calriria.doctor.ui.my.setting.version.VersionChangeActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** A14: switch to the "big" version and back; the main screen relaunches in the chosen one. */
public class VersionSwitchTest extends AppTest {
    @Test
    public void bigVersionRelaunchesMainWithBigHome() {
        signIn();
        MainActivity main = follow(MainActivity.class);
        idle(1000);
        DoctorRouter.routeWith(main, "versionChange");
        VersionChangeActivity change = follow(VersionChangeActivity.class);
        while (nextStarted() != null) ;
        tap(change, R.id.llVersionNormal);                 // the version in use: nothing happens
        assertNull(nextStarted());
        tap(change, R.id.llVersionBig);
        assertTrue(AppSession.INSTANCE.isBigVersion());
        assertTrue(main.isFinishing());
        MainActivity big = follow(MainActivity.class);
        idle(1500);
        assertTrue(((RecyclerView) view(big, R.id.helperRecyclerView)).getAdapter() instanceof FunctionBigAdapter);
        assertEquals(9, ((RecyclerView) view(big, R.id.helperRecyclerView)).getAdapter().getItemCount());

        DoctorRouter.routeWith(big, "versionChange");
        tap(follow(VersionChangeActivity.class), R.id.llVersionNormal);
        assertFalse(AppSession.INSTANCE.isBigVersion());
        // Only checks that some screen was started after switching back.
        assertNotNull(nextStarted());
    }
}
