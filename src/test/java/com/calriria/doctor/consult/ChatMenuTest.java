/*
 * Drives the chat screen's menu for a consultation in progress or ended, then checks the fake
 * server's stored state after each action. Each test calls openChat to sign in, create the patient
 * and consultation and open the chat, which also records consultId. A test then calls menu with an
 * item type. menu finds that type's adapter position, unfolding the menu first when needed, and
 * clicks the bound row. tapButton then presses a dialog button by its text. Assertions read the
 * server's consultation map, its account lists and its IM history.
 */
package com.calriria.doctor.consult;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import java.util.List;
import java.util.Map;
import com.google.gson.JsonObject;
import org.junit.Test;
import patientmenu.ChatEvent;

import static com.calriria.doctor.consult.ConsultSteps.findText;
import static com.calriria.doctor.consult.ConsultSteps.tapText;
import static org.junit.Assert.*;

/** B11, B14, B17-B22: the chat menu's pictures, quick replies, articles, prescription, gift, end, refund, report, contact. */
public class ChatMenuTest extends AppTest {
    /**
     * Runs before every test, so each one starts from ConsultSteps' cleared record of started
     * screens.
     */
    @org.junit.Before
    public void forgetEarlierScreens() {
        ConsultSteps.forgetEarlierScreens();
    }

    /**
     * Set by openChat. The tests use it to reach the server's consultation map and to build the
     * group id "group_" + consultId.
     */
    String consultId;
    /**
     * JUnit makes a new instance for each test, so this is false unless a test sets it before
     * calling openChat. Only recommendGoodsFromItsRow sets it.
     */
    boolean goodsOn;

    /**
     * Turns on the goods setting before the chat opens, so the chat reads it at load. It then
     * consumes the login's main-screen intent after the chat's 1500 ms load, so later nextStarted
     * calls return what the chat itself starts.
     */
    ChatActivity openChat(int status, int state) {
        signIn();
        if (goodsOn) doctorserver.Routes.settings(server.store.account(PHONE)).put("open_recommend_goods", 1);
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        consultId = server.requestConsult(PHONE, pid, "头痛三天");
        server.consult(PHONE, consultId).put("status", status);
        server.consult(PHONE, consultId).put("state", state);
        ChatActivity chat = open(ChatActivity.class, new Intent()
                .putExtra("EXTRA_CHAT_OBJECT", 0).putExtra("EXTRA_CHAT_CONSULT_ID", consultId));
        idle(1500);
        nextStarted(); // the main screen the login opened
        return chat;
    }

    /**
     * Linear scan of the menu adapter's ChatEvent items. Returns the position of the first item
     * whose type matches, or -1, so a hidden item reads as absent.
     */
    static int index(ChatActivity chat, int type) {
        List<?> items = chat.getChatMenuAdapter().getItems();
        for (int i = 0; i < items.size(); i++) if (((ChatEvent) items.get(i)).getType() == type) return i;
        return -1;
    }

    /**
     * findViewHolderForAdapterPosition only returns a holder for a row that is laid out. The list
     * is therefore scrolled to the position and idled before the click, and idled again so the
     * click's dialog or screen can appear.
     */
    static void click(ChatActivity chat, int position) {
        RecyclerView rv = (RecyclerView) view(chat, R.id.chatMenuRecyclerView);
        rv.scrollToPosition(position);
        idle(200);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(500);
    }

    /** Taps the chat menu's item of [type], unfolding the menu ("展开更多") first if it is hidden. */
    static void menu(ChatActivity chat, int type) {
        // The lookup runs again after the unfold click, because unfolding changes the adapter's
        // items and positions.
        if (index(chat, type) < 0) click(chat, index(chat, 9));
        click(chat, index(chat, type));
    }

    /** Taps the last shown view with exactly [text] (a dialog's button, after its title). */
    static void tapButton(ChatActivity chat, String text) {
        // The last match is kept because the touchables are walked in view order, and the button
        // follows the dialog's title, which may carry the same text.
        TextView last = null;
        for (View v : chat.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) last = (TextView) v;
        }
        assertNotNull("button " + text, last);
        last.performClick();
        idle(1000);
    }

    @Test
    public void endTheConsultationThenTheMenuOnlyTellsItEnded() {
        // Status 1 with state 3 is an accepted consultation in progress.
        ChatActivity chat = openChat(1, 3);
        // Paid 30.00 and consult type 2 are set after the chat opens but before the end action, so
        // the server's end handler sees them. The asserted pending income of 24.00 for 30.00 paid
        // is the share this handler is expected to record.
        server.consult(PHONE, consultId).put("pay_money", "30.00");
        server.consult(PHONE, consultId).put("consult_types", 2);    // a video consultation, ended without a call
        menu(chat, 4);
        tapButton(chat, "结束咨询");
        // Ending moves the consultation to state 5.
        assertEquals(5, server.consult(PHONE, consultId).get("state"));
        Map<String, Object> income = server.store.account(PHONE).<Map<String, Object>>list("pendingIncome").get(0);
        assertEquals("the doctor's share of the paid fee waits for the settlement", "24.00 视频问诊 张三",
                income.get("pay_money") + " " + income.get("type_name") + " " + income.get("user_name"));
        // After the end, item 3 shows a notice instead of starting a screen, so nextStarted is
        // null.
        menu(chat, 3);
        assertNotNull("the ended consultation refuses to prescribe", findText(chat, "问诊已结束，无法发送消息给患者"));
        assertNull(nextStarted());
        tapButton(chat, "我知道了");
        assertNull("我知道了 closes it", findText(chat, "问诊已结束，无法发送消息给患者"));
        // The same notice offers 赠送提问机会, which swaps the notice for the gift popup whose tvTime3
        // option is shown.
        menu(chat, 3);
        tapButton(chat, "赠送提问机会");
        assertNull("the gift popup takes its place", findText(chat, "问诊已结束，无法发送消息给患者"));
        assertTrue(chat.getWindow().getDecorView().findViewById(R.id.tvTime3).isShown());
    }

    @Test
    public void refundAndEndClosesTheChat() {
        ChatActivity chat = openChat(1, 3);
        menu(chat, 8);
        // With no pay_money set, the refund item reports a free consultation, and its 结束咨询 sets
        // state 7 and finishes the chat.
        assertNotNull(findText(chat, "本次问诊费是免费，不需要退费"));
        tapButton(chat, "结束咨询");
        assertEquals(7, server.consult(PHONE, consultId).get("state"));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void reportThePatientEndsTheConsultation() {
        ChatActivity chat = openChat(1, 3);
        menu(chat, 12);
        // The first time, 取消 dismisses the question without reporting. Only the second time,
        // 举报并结束, stores the feedback text with the patient's name and sets status 2.
        tapButton(chat, "取消");
        assertNull("取消 closes the question", findText(chat, "举报并结束"));
        menu(chat, 12);
        tapButton(chat, "举报并结束");
        assertEquals("举报咨询患者：张三", server.store.account(PHONE).map("feedback").get("content"));
        assertEquals(2, server.consult(PHONE, consultId).get("status"));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void giftQuestionsAfterTheEndOpensANewConsultation() throws Exception {
        // Status 2 with state 5 is an ended consultation, where item 10 offers the gift of
        // questions.
        ChatActivity chat = openChat(2, 5);
        menu(chat, 10);
        chat.getWindow().getDecorView().findViewById(R.id.tvTime3).performClick();
        // Waits until the gift starts any screen, which is the new consultation's chat.
        idleUntil(AppTest::anyStarted);
        List<Map<String, Object>> consults = server.store.account(PHONE).list("consults");
        assertEquals(2, consults.size());
        // The gift adds a second consultation in progress, state 3, with three questions. Four
        // patient messages take msg_num 3 → 2 → 1 → 0 → 0, so it stops at zero.
        Map<String, Object> gifted = consults.get(1);
        assertEquals(3, gifted.get("state"));
        assertEquals(3, gifted.get("msg_num"));
        for (int i = 0; i < 4; i++) server.patientWrites(PHONE, String.valueOf(gifted.get("consult_id")), "还有一问", 0);
        assertEquals("each question spends one, down to none", 0, gifted.get("msg_num"));
        Intent next = nextStarted();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(gifted.get("consult_id"), next.getStringExtra("EXTRA_CHAT_CONSULT_ID"));
        // A single-task launch mode means the started intent reaches the already open ChatActivity
        // instead of stacking a second one.
        assertEquals("the open chat takes it (onNewIntent), no second chat over it", android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK,
                chat.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
    }

    @Test
    public void quickReplyGoesIntoTheInputAndIsSent() {
        ChatActivity chat = openChat(1, 3);
        // Item 6 lists the quick replies. Tapping one copies its text into the input; sending is
        // left to the send button.
        menu(chat, 6);
        idle(1000);
        String reply = "您好，请详细描述一下您的症状和持续时间。";
        tapText(chat, reply);
        assertEquals(reply, ((TextView) view(chat, R.id.chatTextInputView)).getText().toString());
        tap(chat, R.id.chatInputSendView);
        idleUntil(() -> !server.store.im.history().isEmpty());
        boolean sent = false;
        // Scans the whole IM history, so the order of messages does not matter, only that one went
        // to this group with the reply text.
        for (JsonObject m : server.store.im.history()) {
            sent |= ("group_" + consultId).equals(m.get("to").getAsString()) && reply.equals(m.getAsJsonObject("body").get("msg").getAsString());
        }
        assertTrue("the reply reached the consultation's group", sent);
    }

    @Test
    public void pictureFromTheAlbumGoesToTheGroupAndIsReported() throws Exception {
        ChatActivity chat = openChat(1, 3);
        // The camera and storage permissions are granted up front, so the picker and camera paths
        // do not stop at permission prompts.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the phone's gallery (its media store) holds a photo of the tongue
        org.robolectric.Robolectric.setupContentProvider(com.calriria.doctor.launch.DeviceMedia.class, "media");
        android.content.ContentValues row = new android.content.ContentValues();
        row.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "tongue.png");
        row.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The inserted media row gets a DATA path from the provider. The PNG is then written at
        // that path, creating its directories, so the gallery query finds a real file behind the
        // row.
        android.net.Uri uri = chat.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        String path;
        try (android.database.Cursor c = chat.getContentResolver().query(uri, new String[] {android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            path = c.getString(0);
        }
        new java.io.File(path).getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(path)) {
            android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        menu(chat, 14);
        tapButton(chat, "相册");
        // the library's gallery screen, started from the manifest as the app asks: the photo is chosen and confirmed
        Intent request = nextStarted();
        // The picker is started by hand with the intent the chat asked for, because the test
        // runner does not start it by itself.
        com.luck.picture.lib.PictureSelectorActivity picker = open(com.luck.picture.lib.PictureSelectorActivity.class, request);
        // it reads the gallery page by page until one comes back empty; a read that ends cancels the picker's other
        // work, its compression too: the photo is chosen once all are read
        idleUntil(() -> ((RecyclerView) view(picker, R.id.picture_recycler)).getAdapter().getItemCount() > 0
                && !(boolean) org.robolectric.util.ReflectionHelpers.getField(picker, "isHasMore"));
        RecyclerView grid = (RecyclerView) view(picker, R.id.picture_recycler);
        // The grid gets an explicit 480x800 measure and layout, so position 0 has a view holder
        // whose check button can be clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCheck).performClick();
        tap(picker, R.id.picture_tv_ok);
        idleUntil(picker::isFinishing);
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are delivered back to the chat as the answer to the
        // same request intent.
        org.robolectric.Shadows.shadowOf(chat).receiveResult(request, org.robolectric.Shadows.shadowOf(picker).getResultCode(),
                org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        // Waits for both the IMAGE message in the IM history and the server notice, because the
        // two are sent separately.
        idleUntil(() -> server.store.im.history().stream().anyMatch(m -> "IMAGE".equals(m.get("type").getAsString()))
                && !((List<?>) server.consult(PHONE, consultId).get("notices")).isEmpty());
        boolean sent = false;
        for (JsonObject m : server.store.im.history()) {
            sent |= ("group_" + consultId).equals(m.get("to").getAsString()) && "IMAGE".equals(m.get("type").getAsString());
        }
        assertTrue("the picture reached the consultation's group", sent);
        List<?> notices = (List<?>) server.consult(PHONE, consultId).get("notices");
        // The last notice's msg_type 3 is what the server recorded for the picture.
        assertEquals(3, ((Map<?, ?>) notices.get(notices.size() - 1)).get("msg_type"));

        // 拍照 opens the camera screen: PictureSelector wants the caller's image engine (the gallery's goes with its closed screen)
        com.luck.picture.lib.config.PictureSelectionConfig.destroy();
        menu(chat, 14);
        tapButton(chat, "拍照");
        assertEquals(com.luck.picture.lib.PictureSelectorCameraEmptyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareAnArticleAsACard() {
        ChatActivity chat = openChat(1, 3);
        // The article is added to the account with every field the list reads, under art_id 77,
        // which the sent card must carry.
        server.store.account(PHONE).list("articles").add(doctorserver.Json.obj("art_id", "77", "title", "春季养肝", "summary", "少酸多甘",
                "content", "正文", "create_time", 0L, "update_time", 0L, "art_url", "", "art_from", 1, "is_show", 1,
                "share_url", "", "read_num_str", "0", "is_new", 0));
        menu(chat, 7);
        com.calriria.doctor.ui.advisory.chat.article.ChooseArticleActivity choose =
                follow(com.calriria.doctor.ui.advisory.chat.article.ChooseArticleActivity.class);
        idle(1000);
        // Sending with no article checked keeps the screen open. Only after cbArticle is checked
        // does send finish it and post the card.
        tap(choose, R.id.sendView);
        assertFalse("nothing chosen: stays", choose.isFinishing());
        tap(choose, R.id.cbArticle);
        tap(choose, R.id.sendView);
        assertTrue(choose.isFinishing());
        idleUntil(() -> !server.store.im.history().isEmpty());
        JsonObject card = null;
        for (JsonObject m : server.store.im.history()) if (("group_" + consultId).equals(m.get("to").getAsString())) card = m;
        assertNotNull("the card reached the consultation's group", card);
        // The card is the last message to the group, and its ext type is "5".
        assertEquals("5", card.getAsJsonObject("ext").get("type").getAsString());
        assertEquals("77", card.getAsJsonObject("ext").get("art_id").getAsString());
    }

    @Test
    public void prescribeOpensThePrescriptionForThisConsultation() {
        ChatActivity chat = openChat(1, 3);
        menu(chat, 3);
        // In progress, item 3 starts the prescribing screen. Its PrescriptionReq extra carries
        // this consultation's id and the patient's name.
        Intent rx = nextStarted();
        assertEquals(com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity.class.getName(), rx.getComponent().getClassName());
        com.calriria.doctor.data.PrescriptionReq req = (com.calriria.doctor.data.PrescriptionReq) rx.getSerializableExtra("EXTRA_PRESCRIPTION_REQ");
        assertEquals(consultId, req.getConsult_id());
        assertEquals("张三", req.getUser_name());
    }

    @Test
    public void recommendGoodsFromItsRow() {
        // Must be set before openChat so the goods setting is on when the chat builds its menu
        // with item 18.
        goodsOn = true;
        ChatActivity chat = openChat(1, 3);
        menu(chat, 18);
        tapButton(chat, "推荐");
        assertEquals("the row's 推荐 recommends it into this consultation", 1, server.store.account(PHONE).list("goodsRecommends").size());
    }

    @Test
    public void recommendTheCustomerServiceContact() {
        ChatActivity chat = openChat(1, 3);
        menu(chat, 15);
        tapButton(chat, "推荐");
        // The contact recommendation marks wx_kf_sent on the consultation and confirms with a
        // toast.
        assertEquals(1, server.consult(PHONE, consultId).get("wx_kf_sent"));
        assertEquals("推荐成功", com.calriria.doctor.consult.ConsultSteps.toast());
    }
}
