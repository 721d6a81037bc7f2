/*
 * Adds a quick reply through the list screen and the add screen. The test checks the account's
 * "quickReplies" store and the list's reload, after first switching between type tabs to see each
 * type's replies.
 */
package com.calriria.doctor.service;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.quickReply.QuickReplyListActivity;
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** B46: quick replies by type: add one, see it in its tab; an empty reply is refused. */
public class QuickReplyTest extends ServiceTest {
    @Test
    public void addReplyShowsInItsTab() {
        QuickReplyListActivity list = route("editReply", QuickReplyListActivity.class);
        assertTrue("the platform's replies show", shows(list, "请上传舌苔照片"));
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) view(list, R.id.mQuickTab);
        // Index 0 in the parent means the tab bar comes first in its layout, above the list.
        assertEquals("the type tabs stand above the list", 0, ((android.view.ViewGroup) tabs.getParent()).indexOfChild(tabs));
        tabs.getTabAt(1).select();
        idle(500);
        assertTrue("the second type's replies show", shows(list, "您好，我是您的医生"));
        tabs.getTabAt(0).select();
        idle(300);
        tap(list, R.id.btnAddQuickReply);
        QuickReplyAddActivity add = follow(QuickReplyAddActivity.class);

        // Save with the field still empty: nothing may reach the store.
        tap(add, R.id.rightActionView);
        assertTrue("an empty reply is not sent", list("quickReplies").isEmpty());

        type(add, R.id.etQuickReply, "请按时服药");
        tap(add, R.id.rightActionView);
        idle(500);
        assertEquals(1, list("quickReplies").size());
        assertEquals("请按时服药", list("quickReplies").get(0).get("content"));
        assertTrue(add.isFinishing());
        // A second pause lets the list screen reload once the add screen has finished.
        idle(500);
        assertTrue("the list reloads with it", shows(list, "请按时服药"));
    }
}
