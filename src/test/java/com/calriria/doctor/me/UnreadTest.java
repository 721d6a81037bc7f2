/*
 * Adds one platform notice to the store and counts the notices whose is_read is 0. Then checks
 * that the message bell on the me tab starts MessageActivity with that count in
 * EXTRA_UNREAD_MESSAGE.
 */
package com.calriria.doctor.me;

import android.content.Intent;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.message.MessageActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** A27: the bell counts the platform's unread messages and hands the count to the message screen. */
public class UnreadTest extends MeTest {
    @Test
    public void bellCarriesUnreadCount() {
        signIn();
        server.store.notify(server.store.account(PHONE), "您的资质审核已通过", null);
        int unread = 0;
        for (java.util.Map<String, Object> m : server.store.account(PHONE).<java.util.Map<String, Object>>list("notices")) {
            // Comparing through Integer.valueOf(0).equals counts only integer zeros and does not
            // fail when is_read is missing.
            if (Integer.valueOf(0).equals(m.get("is_read"))) unread++;
        }
        MainActivity main = follow(MainActivity.class);
        tap(main, R.id.myLayout);
        idle(800);
        // Discards the intent started before the bell tap, so the next intent read is the bell's.
        nextStarted();
        tap(main, R.id.ivSystemMessage);
        Intent messages = nextStarted();
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(unread, messages.getIntExtra("EXTRA_UNREAD_MESSAGE", -1));
        assertTrue(unread > 0);
    }
}
