/*
 * Drives the introduction editor from the me tab's personal info row and checks what reaches the
 * test server's account store. A two-character text is saved and must not become the stored
 * introduction. A 520-character paste must be cut to 500 by the edit field, and a valid text must
 * be stored and close the editor. All three steps run in the same editor instance, so their order
 * matters.
 */
package com.calriria.doctor.me;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.info.IntroductionEditActivity;
import com.calriria.doctor.ui.my.info.PersonalInfoActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** A28: the profile, and editing the introduction (10 to 500 characters). */
public class ProfileTest extends MeTest {
    @Test
    public void editIntroductionFromProfile() {
        MainActivity main = meTab();
        tapRow(main, "个人信息");
        PersonalInfoActivity info = follow(PersonalInfoActivity.class);
        tap(info, R.id.editIntroductionLayout);
        IntroductionEditActivity edit = follow(IntroductionEditActivity.class);
        // Two characters are below the 10-character minimum, so saving must leave the stored
        // introduction unchanged.
        type(edit, R.id.introductionEditView, "太短");
        tap(edit, R.id.rightActionView);
        idle(500);
        assertNotEquals("太短", server.store.account(PHONE).map("auth").get("introduction"));
        // Builds 520 copies of one character; the field keeps 500, so the check is on the field's
        // length and not on the store.
        type(edit, R.id.introductionEditView, new String(new char[520]).replace('\0', '医'));
        assertEquals("at most 500 characters", 500, ((android.widget.EditText) view(edit, R.id.introductionEditView)).length());
        type(edit, R.id.introductionEditView, "从医二十年，擅长中医内科调理。");
        tap(edit, R.id.rightActionView);
        idle(800);
        assertEquals("从医二十年，擅长中医内科调理。", server.store.account(PHONE).map("auth").get("introduction"));
        // A successful save also closes the editor.
        assertTrue(edit.isFinishing());
    }
}
