/*
 * Recommends an exam package to an accepted consultation and checks the agency profile. A chat for
 * the consultation is built, shown, then paused and stopped so it sits under the package screens;
 * the package list opens through the router with the consult id, and the agency image opens its
 * profile. Recommending from the package detail stores a record, starts the single-task list again
 * and finishes the detail. A second recommendation from the list adds another record, and the
 * resumed chat must find both cards in the IM history.
 */
package com.calriria.doctor.invite;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.agency.AgencySetMealActivity;
import com.calriria.doctor.ui.agency.agencyDetail.AgencyDetailActivity;
import com.calriria.doctor.ui.agency.mealDetail.SetMealDetailActivity;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;

/** D28 and D29: recommend an exam package in a consultation; the agency's profile. */
public class AgencyTest extends AppTest {
    @Test
    public void packageRecommendedToTheConsultationThenAgencyProfile() throws Exception {
        Activity login = signIn();
        // the consultation's chat stays under the package screens, stopped as on a device
        String c1 = server.requestConsult(PHONE, server.addPatient(PHONE, "张三", 1, 40, "13700000000"), "头痛三天");
        // Both consultation fields are set before the chat is built, so the chat starts from this
        // state.
        server.consult(PHONE, c1).put("status", 1);
        server.consult(PHONE, c1).put("state", 3);
        // Built through a controller rather than opened, so its lifecycle can be stepped by hand:
        // stopped here, restarted at the end.
        ActivityController<ChatActivity> chat = tracked(Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("EXTRA_CHAT_OBJECT", 0).putExtra("EXTRA_CHAT_CONSULT_ID", c1))).setup();
        idle(1500);
        chat.pause().stop();
        DoctorRouter.navigate(home(login), "physicalExamination", new Pair[]{new Pair<>("EXTRA_CONSULT_ID", c1)});
        AgencySetMealActivity meals = follow(AgencySetMealActivity.class);
        idle(800);
        assertTrue(shows(meals, "基础体检套餐"));
        assertTrue(shows(meals, "推荐奖：30元"));

        tap(meals, R.id.agencyImageView);
        AgencyDetailActivity agency = follow(AgencyDetailActivity.class);
        idle(800);
        assertTrue(shows(agency, "示例健康体检中心"));

        // 推荐 from the package's detail goes back to the open list (brought forward), not to a second one
        tap(meals, R.id.setMealContainer);
        SetMealDetailActivity detail = follow(SetMealDetailActivity.class);
        tap(detail, R.id.recommendView);
        idle(800);
        List<Map<String, Object>> saved = server.store.account(PHONE).list("productRecommends");
        assertEquals(c1, saved.get(0).get("consult_id"));
        Intent back = nextStarted();
        assertEquals(AgencySetMealActivity.class.getName(), back.getComponent().getClassName());
        // The manifest gives the list LAUNCH_SINGLE_TASK, so the intent brings the open list
        // forward rather than creating a second one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, meals.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        assertTrue(detail.isFinishing());

        tap(meals, R.id.recommendView);
        idle(800);
        // The second record, from the list itself, is again tied to c1.
        assertEquals(2, saved.size());
        assertEquals(c1, saved.get(1).get("consult_id"));
        assertTrue(meals.isFinishing());
        // Restarting and resuming the stopped chat lets it show the messages the two
        // recommendations sent.
        chat.restart().resume();
        idle(1500);
        assertEquals("both cards reach the chat", 2, server.store.im.history().stream()
                .filter(m -> m.toString().contains("已推荐体检套餐")).count());
    }
}
