/*
 * Checks the me page: the doctor's name and menu, how certification gates the account row, the
 * bell that opens system messages, the paged recommendation list, and the about screen reached
 * through the router. Server state is changed directly on the store. The main screen is paused and
 * resumed so the tab reads the doctor again.
 */
package com.calriria.doctor.me;

import android.content.Intent;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.account.AccountActivity;
import com.calriria.doctor.ui.my.message.MessageActivity;
import com.calriria.doctor.ui.my.about.AboutActivity;
import com.calriria.doctor.ui.my.recommend.RecommendActivity;
import com.calriria.doctor.ui.web.CommonWebActivity;
import app.util4.DoctorRouter;
import org.junit.Test;

import static org.junit.Assert.*;

/** A26 the me page and its menu, A27 system messages, A46 about, A54 recommendations. */
public class MePageTest extends MeTest {
    @Test
    public void mePageShowsDoctorAndServerMenu() {
        MainActivity main = meTab();
        assertEquals("李医生", ((android.widget.TextView) view(main, R.id.nameView)).getText().toString());
        tapRow(main, "我的账户");
        // An uncertified doctor tapping the account row starts no new screen.
        assertNull("an uncertified doctor is held at the certification notice", nextStarted());
        tapRow(main, "设置");
        follow(com.calriria.doctor.ui.my.setting.SettingActivity.class);

        // The certification passes on the server while the tab still holds the uncertified doctor;
        // only the resume below makes the tab read it again.
        server.reviewCertification(PHONE, true, null);
        mainScreen.pause().resume();        // under the settings screen and back
        idle(800);
        tapRow(main, "我的账户");
        follow(AccountActivity.class);      // the tab has read the certified doctor again
    }

    @Test
    public void bellOpensSystemMessages() {
        MainActivity main = meTab();
        server.store.notify(server.store.account(PHONE), "您的资质审核已通过", null);
        tap(main, R.id.ivSystemMessage);
        MessageActivity messages = follow(MessageActivity.class);
        idle(800);
        assertTrue(texts(messages), texts(messages).contains("您的资质审核已通过"));
    }

    @Test
    public void recommendationsOpenFromTheMenu() {
        MainActivity main = meTab(true);
        for (int i = 0; i < 25; i++) {                          // two pages of recommendations awaiting payment
            // Each entry gets its own id and a time one second apart, all with status 1.
            server.store.account(PHONE).list("productRecommends").add(new java.util.HashMap<>(java.util.Map.of(
                    "recommend_id", "r" + i, "pro_id", "11", "consult_id", "", "time", 1700000000L + i, "status", 1)));
        }
        tapRow(main, "我的推荐");
        RecommendActivity rec = follow(RecommendActivity.class);
        assertTrue(texts(rec), texts(rec).contains("我的推荐"));
        idle(800);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(rec, R.id.recyclerView);
        // The first page holds 20 of the 25 entries, so the remaining 5 can only come from the
        // next page.
        assertEquals(20, list.getAdapter().getItemCount());
        // A large offset reaches the end of the list whatever the row height, which starts loading
        // the next page.
        list.scrollBy(0, 100000);                               // the end of the list loads the next page
        idle(800);
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void aboutShowsVersion() {
        MainActivity main = meTab();
        // Routes by the name "aboutMe" with no extra arguments, given as an empty Pair array.
        DoctorRouter.route(main, "aboutMe", new kotlin.Pair[0]);
        AboutActivity about = follow(AboutActivity.class);
        assertTrue(texts(about), texts(about).contains("关于我们"));
    }
}
