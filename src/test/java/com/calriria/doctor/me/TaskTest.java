/*
 * Opens the new-doctor task list from the me tab, checks the hint that four tasks remain, and
 * follows the signature task row to SignManagerActivity. The test then writes certification, a
 * signature, a reception setting and a bank account straight into the store. It reopens the list
 * and expects the withdraw button to show and to start AccountActivity.
 */
package com.calriria.doctor.me;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.account.AccountActivity;
import com.calriria.doctor.ui.my.sign.SignManagerActivity;
import com.calriria.doctor.ui.my.task.GalmeTiaActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** A55 new-doctor tasks: open tasks route to their page; withdrawing shows once all are done. */
public class TaskTest extends MeTest {
    @Test
    public void tasksRouteAndUnlockWithdraw() {
        MainActivity main = meTab();
        tap(main, R.id.taskView);
        GalmeTiaActivity tasks = follow(GalmeTiaActivity.class);
        idle(500);
        assertEquals("仅差4个任务，即可提现150元", ((TextView) view(tasks, R.id.withdrawDepositHint)).getText().toString());
        // The task list is taken from the activity's view binding.
        RecyclerView list = ((com.calriria.doctor.databinding.ActivityGalmeTiaBinding) tasks.getBinding()).historyList;
        View row = findText(list, "设置电子签名");
        assertNotNull(row);
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        idle(300);
        assertEquals(SignManagerActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the platform certifies the doctor; the doctor signs, opens text consultation and binds a card
        server.reviewCertification(PHONE, true, null);
        server.store.account(PHONE).doctor.put("doctor_sign", "sign.png");
        doctorserver.Routes.settings(server.store.account(PHONE)).put("reception", 2);
        server.store.account(PHONE).map("bank").put("bank_account", "6222020000000001");
        // The list is finished and opened again so the new page reads the changed store.
        tasks.finish();
        tap(main, R.id.taskView);
        GalmeTiaActivity done = follow(GalmeTiaActivity.class);
        idle(500);
        assertTrue(view(done, R.id.withdrawDeposit).isShown());
        tap(done, R.id.withdrawDeposit);
        assertEquals(AccountActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
