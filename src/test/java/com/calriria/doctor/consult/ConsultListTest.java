/*
 * Tests the consultation tab's waiting, in-progress and ended lists, and the request detail screen
 * reached from them. Tests create consultations on the fake server through request, at a given
 * status and state, then open the tab through tab. They tap rows and buttons and check the
 * server's stored consultation, the screens started, and the list's page states. page climbs from
 * a list to its PageStateLayout, so empty and error texts are searched only there. The last tests
 * open the detail screen directly to remind the patient and write the self-report.
 */
package com.calriria.doctor.consult;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity;
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteActivity;
import com.calriria.doctor.ui.main.MainActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static com.calriria.doctor.consult.ConsultSteps.findText;
import static com.calriria.doctor.consult.ConsultSteps.tapText;
import static com.calriria.doctor.consult.ConsultSteps.toast;
import static org.junit.Assert.*;

/** B01-B08: the consultation tab's lists, reading, accepting, refusing, reminding, reopening. */
public class ConsultListTest extends AppTest {

    /** Signs in, a patient asks for a consultation, and the consultation tab is opened. */
    MainActivity openTab(String desc, int status, int state) {
        // The consultation is created before the tab opens, so the first load of the list includes
        // it.
        signIn();
        request("张三", desc, status, state);
        return tab();
    }

    /** A patient's consultation, moved to [status]/[state] unless 0 (waiting). */
    String request(String name, String desc, int status, int state) {
        // The patient is added with an empty phone number. A status of 0 leaves the consultation
        // as requestConsult created it, waiting, and state is then ignored.
        String id = server.requestConsult(PHONE, server.addPatient(PHONE, name, 1, 40, ""), desc);
        if (status != 0) {
            server.consult(PHONE, id).put("status", status);
            server.consult(PHONE, id).put("state", state);
        }
        return id;
    }

    MainActivity tab() {
        // Clears the login's toast, so toast() later returns only what the tab shows.
        org.robolectric.shadows.ShadowToast.reset(); // the login's "code sent"
        MainActivity main = follow(MainActivity.class);
        tap(main, R.id.advisoryLayout);
        idle(1500);
        return main;
    }

    Map<String, Object> consult() {
        // The first consultation of the account, which is the only one in the tests that use it.
        return server.store.account(PHONE).<Map<String, Object>>list("consults").get(0);
    }

    @Test
    public void waitingListShowsRequestsAndRefreshesOnNewOnes() {
        MainActivity main = openTab("头痛三天", 0, 0);
        assertNotNull(findText(main, "头痛三天"));
        assertNull("no error toast", toast());
        String other = server.addPatient(PHONE, "李四", 2, 30, "");
        // Requested while the tab is open, this one must appear without a manual reload.
        String doing = server.requestConsult(PHONE, other, "咳嗽一周");
        idleUntil(() -> findText(main, "咳嗽一周") != null);
        assertNotNull("the IM command reloads the list", findText(main, "咳嗽一周"));
        // Seconds since the epoch. The row's end time is agree_time plus 24 × 3600 = 86400
        // seconds, formatted by formatMinute.
        long agreed = System.currentTimeMillis() / 1000;
        server.consult(PHONE, doing).put("status", 1);
        server.consult(PHONE, doing).put("state", 3);
        server.consult(PHONE, doing).put("agree_time", agreed);
        tap(main, R.id.doingLabel);
        idle(1500);
        assertNotNull("in progress", findText(main, "咳嗽一周"));
        assertNotNull("it ends a day after it was accepted", findText(main, "将于 " + app.util4.CommonUtils.formatMinute(agreed + 24 * 3600) + " 结束"));
    }

    @Test
    public void waitingRequestCountsDownItsDayToBeAccepted() {
        MainActivity main = openTab("头痛三天", 0, 0);
        // A fresh request shows its one-day acceptance window less the under-a-minute just
        // elapsed, both in the row and on the detail screen.
        assertNotNull("the row's countdown", findText(main, "23小时59分"));
        tapText(main, "头痛三天");
        WaitConfirmActivity wait = follow(WaitConfirmActivity.class);
        idle(1000);
        assertEquals("23小时59分", ((TextView) view(wait, R.id.timeView)).getText().toString());
    }

    @Test
    public void readAndAcceptOpensTheChat() {
        MainActivity main = openTab("头痛三天", 0, 0);
        tapText(main, "头痛三天");
        WaitConfirmActivity wait = follow(WaitConfirmActivity.class);
        idle(1000);
        assertEquals("头痛三天", ((TextView) view(wait, R.id.illnessDescribeView)).getText().toString());
        assertEquals("张三", ((TextView) view(wait, R.id.tvPatientName)).getText().toString());
        tap(wait, R.id.confirmView);
        idle(1000);
        // Accepting moves the consultation to state 3 and starts the chat.
        assertEquals(3, consult().get("state"));
        follow(ChatActivity.class);
    }

    @Test
    public void refuseWithReasonEndsTheRequest() {
        MainActivity main = openTab("头痛三天", 0, 0);
        tapText(main, "头痛三天");
        WaitConfirmActivity wait = follow(WaitConfirmActivity.class);
        idle(1000);
        tap(wait, R.id.refuseView);
        tapText(wait, "不属于复诊");
        tap(wait, R.id.bottomSelectorConfirm);
        idle(1000);
        // Refusing with a chosen reason stores state 4 and the reason text, and closes the detail
        // screen.
        assertEquals(4, consult().get("state"));
        assertEquals("不属于复诊", consult().get("refuse_desc"));
        assertTrue(wait.isFinishing());
        tap(main, R.id.doingLabel);
        idle(1500);
        assertNotNull("an empty 咨询中 shows its empty page", findText(page(main, R.id.doingRecyclerView), "暂无咨询中的问诊记录"));
        tap(main, R.id.waitLabel);
        idle(1500);
        assertNull("the refused request leaves 待确认", findText(main, "头痛三天"));
        assertNotNull("its empty page", findText(page(main, R.id.waitRecyclerView), "暂无待确认的问诊记录"));
    }

    /** The page (list, empty or error) that holds the list [id]. */
    static View page(MainActivity main, int id) {
        // Walks up the parents of the list until it reaches the PageStateLayout that holds it.
        View v = view(main, id);
        while (!(v instanceof com.elrivia.code.pageState.PageStateLayout)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void endedConsultReopensItsChatAndRefusedOneItsDetail() {
        signIn();
        String ended = request("张三", "头痛三天", 2, 5);
        // One ended consultation in state 5, and one refused in state 4 with its reason. The first
        // reopens its chat, the second the detail screen titled 病情自述.
        server.consult(PHONE, request("李四", "咳嗽一周", 2, 4)).put("refuse_desc", "专业不匹配");
        MainActivity main = tab();
        tap(main, R.id.endLabel);
        idle(1500);
        tapText(main, "头痛三天");
        idle(1000);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ended, chat.getStringExtra("EXTRA_CHAT_CONSULT_ID"));
        tapText(main, "咳嗽一周");
        WaitConfirmActivity detail = follow(WaitConfirmActivity.class);
        idle(1000);
        assertEquals("病情自述", ((TextView) view(detail, R.id.titleView)).getText().toString());
    }

    @Test
    public void endedListEmptiesWhenItsFilterHasNoRows() {
        signIn();
        // is_prescription 1 keeps the row in the ended list but out of the 未开方 filter.
        server.consult(PHONE, request("张三", "头痛三天", 2, 5)).put("is_prescription", 1);
        MainActivity main = tab();
        tap(main, R.id.endLabel);
        idle(1500);
        assertNotNull(findText(main, "头痛三天"));
        tap(main, R.id.tabEndNo);
        idle(1500);
        assertNull("the prescribed one leaves the 未开方 list", findText(main, "头痛三天"));
        View empty = page(main, R.id.endRecyclerView);
        assertNotNull("its empty page", findText(empty, "暂无已结束的问诊记录"));
        request("李四", "咳嗽一周", 2, 5);   // ended meanwhile, without a prescription
        // The consultation added after the empty page shows is picked up only by the empty page's
        // refresh button.
        empty.findViewById(R.id.item_advisory_meal_empty_refresh_btn).performClick();
        idle(1500);
        assertNotNull("the retry reloads 未开方", findText(main, "咳嗽一周"));
    }

    @Test
    public void endedListShowsItsErrorPageWhenItFailsToLoad() {
        signIn();
        request("张三", "头痛三天", 2, 5);
        // While refused, the list request fails, so the ended list shows its error page and not
        // its empty page. The refusal is lifted before the retry.
        server.refuse("inquiry/getConsultList", true);
        MainActivity main = tab();
        tap(main, R.id.endLabel);
        idle(1500);
        View error = page(main, R.id.endRecyclerView);
        assertNotNull("its error page", findText(error, "加载失败"));
        assertNull("not its empty page", findText(error, "暂无已结束的问诊记录"));
        server.refuse("inquiry/getConsultList", false);
        error.findViewById(R.id.item_advisory_meal_error_refresh_btn).performClick();
        idle(1500);
        assertNotNull("the retry reloads it", findText(main, "头痛三天"));
    }

    @Test
    public void remindThePatientToFillInTheSelfReportAndPhotos() {
        signIn();
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        String id = server.requestConsult(PHONE, pid, "");
        server.consult(PHONE, id).put("status", 1);
        server.consult(PHONE, id).put("state", 3);
        // as the chat's self-report card opens it for a consultation in progress
        WaitConfirmActivity detail = open(WaitConfirmActivity.class, new Intent().putExtra("EXTRA_CONSULT_ID", id)
                .putExtra("EXTRA_IS_WAIT_CONFIRM", false).putExtra("EXTRA_COMPLAIN_IS_TIP", true));
        idle(1000);
        assertEquals("提醒患者填写", ((TextView) view(detail, R.id.tvRemindComplain)).getText().toString());
        tap(detail, R.id.tvRemindComplain);
        tap(detail, R.id.tvRemindTongue);
        idle(1000);
        List<?> notices = (List<?>) server.consult(PHONE, id).get("notices");
        // The two remind taps store two notices in tap order: type 1 for the self-report, then
        // type 2 for the tongue photos.
        assertEquals(2, notices.size());
        assertEquals(1, ((Map<?, ?>) notices.get(0)).get("notice_type"));
        assertEquals(2, ((Map<?, ?>) notices.get(1)).get("notice_type"));
    }

    @Test
    public void acceptAsAssistedWithAChosenSpecialist() {
        signIn();
        server.addDoctor("13900000000", PASSWORD, "王专家");
        // The specialist is put in department 5, the same as the assisted consultation, so the
        // choice list offers them.
        server.store.account("13900000000").doctor.put("department_id", "5");
        String id = request("张三", "头痛三天", 0, 0);
        server.consult(PHONE, id).put("consultation_type", 2);
        server.consult(PHONE, id).put("department_id", "5");
        server.consult(PHONE, id).put("request_assist", 1);
        MainActivity main = tab();
        tapText(main, "头痛三天");
        WaitConfirmActivity wait = follow(WaitConfirmActivity.class);
        idle(1000);
        tap(wait, R.id.confirmView);
        tapText(wait, "选择协诊");
        idle(1000);
        tap(wait, R.id.tvSure);
        // Confirming with no specialist chosen only shows a toast. After 王专家 is chosen, the accept
        // stores state 3 and their doctor id as assist_doctor_id.
        assertEquals("none chosen yet", "请选择一个专科医生", toast());
        tapText(wait, "王专家");
        tap(wait, R.id.tvSure);
        idle(1000);
        assertEquals(3, consult().get("state"));
        assertEquals(server.store.account("13900000000").doctorId, consult().get("assist_doctor_id"));
        follow(ChatActivity.class);
    }

    @Test
    public void selfReportOffersTheStandardIllnessAndAllergyTags() {
        signIn();
        String id = request("张三", "", 1, 3);
        WaitConfirmActivity detail = open(WaitConfirmActivity.class, new Intent().putExtra("EXTRA_CONSULT_ID", id)
                .putExtra("EXTRA_IS_WAIT_CONFIRM", false).putExtra("EXTRA_COMPLAIN_IS_TIP", true));
        idle(1000);
        tap(detail, R.id.replaceView);
        PatientComplainWriteActivity write = follow(PatientComplainWriteActivity.class);
        idle(1000);
        // Both lists are expanded first, so the 高血压 and 青霉素 tags are on screen to tap.
        tap(write, R.id.countText);   // more illnesses
        tap(write, R.id.hintText);    // more allergies
        tapText(write, "高血压");
        tapText(write, "青霉素");
        type(write, R.id.editText, "头痛三天");
        tap(write, R.id.submitButton);
        // The submit is asynchronous, so the test waits for the allergy name before asserting the
        // history name.
        idleUntil(() -> "青霉素".equals(server.consult(PHONE, id).get("allergen_name")));
        assertEquals("高血压", server.consult(PHONE, id).get("history_name"));
        assertEquals("青霉素", server.consult(PHONE, id).get("allergen_name"));
    }

    @Test
    public void writeTheComplaintForThePatient() {
        signIn();
        String id = request("张三", "", 1, 3);
        WaitConfirmActivity detail = open(WaitConfirmActivity.class, new Intent().putExtra("EXTRA_CONSULT_ID", id)
                .putExtra("EXTRA_IS_WAIT_CONFIRM", false).putExtra("EXTRA_COMPLAIN_IS_TIP", true));
        idle(1000);
        tap(detail, R.id.replaceView);
        PatientComplainWriteActivity write = follow(PatientComplainWriteActivity.class);
        idle(1000);
        // a tongue photo: 取消 opens nothing, 拍照 the camera
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        androidx.recyclerview.widget.RecyclerView tongue = (androidx.recyclerview.widget.RecyclerView) view(write, R.id.sixthList);
        // An unspecified measure and then a layout give the photo list its first child, the add
        // button.
        tongue.measure(0, 0);
        tongue.layout(0, 0, 480, 300);
        tongue.getChildAt(0).findViewById(R.id.wrapperBox).performClick(); // 添加图片
        // Drains every earlier started intent, so the next assertion sees only what 取消 starts.
        while (nextStarted() != null) { } // the screens opened before
        tap(write, R.id.cancelView);
        assertNull("取消 opens nothing", nextStarted());
        tongue.getChildAt(0).findViewById(R.id.wrapperBox).performClick(); // 添加图片
        tap(write, R.id.cameraView);
        assertEquals(com.luck.picture.lib.PictureSelectorCameraEmptyActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(write, R.id.submitButton);
        // Submitting with an empty description is refused with this toast, and the screen stays
        // open.
        assertEquals("请描述您想要治疗的症状", toast());
        type(write, R.id.editText, "反复头痛三天，夜间加重");
        tap(write, R.id.submitButton);
        idleUntil(write::isFinishing);
        assertEquals("反复头痛三天，夜间加重", server.consult(PHONE, id).get("desc"));
        assertTrue(toast(), write.isFinishing());
        // The detail screen reloads after the write screen finishes, so the test waits for the new
        // description.
        idleUntil(() -> "反复头痛三天，夜间加重".equals(((TextView) view(detail, R.id.illnessDescribeView)).getText().toString()));
        assertEquals("the detail reloads", "反复头痛三天，夜间加重", ((TextView) view(detail, R.id.illnessDescribeView)).getText().toString());
    }
}
