/*
 * Drives the assistant screens of the me tab against the test server. Two assistants are seeded,
 * the manager list is checked for duplicate powers, and one assistant is switched off. A new
 * assistant is then added on the add screen, first with a wrong SMS code and then with the code
 * the server issued. Every check reads the server's store, where each assistant's bindings map the
 * doctor's id to a map holding "status".
 */
package com.calriria.doctor.me;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.assistants.AssistantsManagerActivity;
import com.calriria.doctor.ui.my.assistants.add.AssistantsAddActivity;
import doctorserver.Store;
import org.junit.Test;

import static org.junit.Assert.*;

/** A47 and A48: manage assistants, add one with the code sent to the assistant's phone. */
public class AssistantsTest extends MeTest {
    private static final String ASSISTANT = "13900000001";

    @Test
    public void addAssistantWithSmsCode() {
        MainActivity main = meTab(true);
        server.addAssistant(PHONE, "13700001111", "小王");
        server.addAssistant(PHONE, "13700002222", "小李");
        tapRow(main, "助理管理");
        AssistantsManagerActivity manager = follow(AssistantsManagerActivity.class);
        idle(800);
        // Splitting the joined screen texts on the 邀请医生 entry with limit -1 keeps trailing empty
        // pieces, so the piece count minus 1 is the number of times the entry appears; the test
        // wants exactly one.
        assertEquals("each power once in the grids", 1, texts(manager).split("\\|邀请医生\\|", -1).length - 1);
        ((View) findText(manager.getWindow().getDecorView(), "小李 13700002222").getParent()).findViewById(R.id.switchToggle).performClick();
        // The wait lets the toggle's request reach the server before the stored status is read; 0
        // is the value the assertion expects for a switched-off assistant.
        idle(500);
        assertEquals("小李 is disabled", 0, status("13700002222"));
        AssistantsAddActivity.Companion.start(manager);
        AssistantsAddActivity add = follow(AssistantsAddActivity.class);
        type(add, R.id.etName, "王助理");
        type(add, R.id.etPhone, ASSISTANT);
        tap(add, R.id.tvSendSmsCode);
        idle(500);
        assertFalse("sending the code keeps the screen open", add.isFinishing());
        // The server keeps the code it last sent to this phone, so a null here means the send
        // request never arrived.
        String code = server.smsCode(ASSISTANT);
        assertNotNull(code);
        ((EditText) view(add, R.id.etCode)).setText("000000".equals(code) ? "111111" : "000000");
        ((CheckBox) add.findViewById(2131296651)).setChecked(true);
        add.findViewById(2131298895).performClick();
        idle(800);
        // The screen stays open because the code typed is always the other of 000000 and 111111
        // from the real one, so it can never match by chance.
        assertFalse("a wrong code adds nobody", add.isFinishing());
        idle(1000); // the button takes one tap a second
        ((EditText) view(add, R.id.etCode)).setText(code);
        add.findViewById(2131298895).performClick();
        idle(800);
        assertTrue(add.isFinishing());
        // A successful add stores the assistant under its phone and binds it to the signed-in
        // doctor's id, which the next line checks.
        Store.Assistant a = server.store.assistantsByPhone.get(ASSISTANT);
        assertNotNull(a);
        assertTrue(a.bindings.containsKey(server.store.account(PHONE).doctorId));
        idle(800);                                              // the list is loaded again
        assertEquals("the refreshed rows change no one's state", 0, status("13700002222"));
        // The assistant that was never toggled keeps status 1 after the list reloads.
        assertEquals(1, status("13700001111"));
    }

    /**
     * Looks up the assistant by phone and then its binding for the signed-in doctor, and returns
     * the raw status value; a missing assistant or binding throws a NullPointerException instead
     * of returning null.
     */
    private Object status(String phone) {
        return server.store.assistantsByPhone.get(phone).bindings.get(server.store.account(PHONE).doctorId).get("status");
    }
}
