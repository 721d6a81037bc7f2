/*
 * Opens a consultation chat against the test server and checks what can be done with messages. A
 * sent text can be copied, added to quick replies and recalled. A questionnaire card can be sent
 * and its answers page opened. A recorded voice message is sent and its play mode switched, and a
 * received voice message plays. Dictation starts but produces no text. openChat signs in, creates
 * a patient and a consultation, builds the chat and keeps its controller in a field, which
 * closeChat destroys after each test.
 */
package com.calriria.doctor.consult;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.google.gson.JsonObject;
import org.junit.Test;

import static com.calriria.doctor.consult.ConsultSteps.findText;
import static com.calriria.doctor.consult.ConsultSteps.tapText;
import static org.junit.Assert.*;

/** B12, B13, B15, B16: a voice message sent and one received; dictation (the speech service refuses); a long-pressed message copied or recalled; a questionnaire sent and its answers opened. */
public class MessageActionsTest extends AppTest {
    @org.junit.Before
    public void forgetEarlierScreens() {
        // Runs before openChat builds any screen, so only observers left by earlier tests are
        // cleared, never this test's own.
        ConsultSteps.forgetEarlierScreens();
    }


    /**
     * Set by openChat; the tests use it to read the consultation from the server and to name its
     * IM group as group_ followed by the id.
     */
    String id;
    /**
     * A test sets this before calling openChat, which then turns on the doctor's voice_to_words
     * setting.
     */
    boolean voiceToWords;

    ChatActivity openChat() {
        signIn();
        nextStarted(); // the main screen the login opened
        if (voiceToWords) server.store.account(PHONE).doctor.put("voice_to_words", 1);
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        id = server.requestConsult(PHONE, pid, "头痛三天");
        // Status 1 and state 3 are written straight onto the server's record after the request, so
        // the chat opens on a consultation in that state.
        server.consult(PHONE, id).put("status", 1);
        server.consult(PHONE, id).put("state", 3);
        // The application is the intent's context because no activity is at hand; object 0
        // together with the consultation id opens the consultation chat.
        controller = org.robolectric.Robolectric.buildActivity(ChatActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                ChatActivity.class).putExtra("EXTRA_CHAT_OBJECT", 0).putExtra("EXTRA_CHAT_CONSULT_ID", id)).setup();
        idle(1500);
        return controller.get();
    }

    /**
     * The test that reopens the chat reassigns this field, so closeChat ends the latest screen.
     */
    org.robolectric.android.controller.ActivityController<ChatActivity> controller;

    /** The chat leaves (the app's buses outlive a test; a chat left open would still hear its menu's events). */
    @org.junit.After
    public void closeChat() {
        // The controller stays null when openChat did not get as far as building the screen.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void copyThenRecallASentMessage() {
        ChatActivity chat = openChat();
        type(chat, R.id.chatTextInputView, "药方明天发您");
        tap(chat, R.id.chatInputSendView);
        idleUntil(() -> !server.store.im.history().isEmpty());

        TextView bubble = findText(chat, "药方明天发您");
        // A long press on the bubble opens its action menu, whose entries are then tapped by their
        // text.
        bubble.performLongClick();
        idle(500);
        tapText(chat, "复制");
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("药方明天发您", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        findText(chat, "药方明天发您").performLongClick();
        idle(500);
        // Adding to quick replies opens the quick-reply editor, which must start already filled
        // with the message's text.
        tapText(chat, "添加到常用回复");
        com.calriria.doctor.ui.quickReply.add.QuickReplyAddActivity add = follow(com.calriria.doctor.ui.quickReply.add.QuickReplyAddActivity.class);
        assertEquals("the editor holds the message", "药方明天发您", ((TextView) view(add, R.id.etQuickReply)).getText().toString());

        findText(chat, "药方明天发您").performLongClick();
        idle(500);
        tapText(chat, "撤回");
        // The recall is counted on the consultation record; exactly one is expected, the bubble
        // must be gone and no IM history entry may still carry the text.
        idleUntil(() -> server.consult(PHONE, id).get("recalls") != null);
        assertEquals(1, server.consult(PHONE, id).get("recalls"));
        assertNull("the bubble is gone", findText(chat, "药方明天发您"));
        boolean kept = false;
        for (JsonObject m : server.store.im.history()) kept |= "药方明天发您".equals(m.getAsJsonObject("body").get("msg").getAsString());
        assertFalse("the IM server took it back", kept);
    }

    @Test
    public void sendAQuestionnaireThenOpenItsAnswers() {
        ChatActivity chat = openChat();
        // Menu entry 5 opens the questionnaire popup that getInquiryPopup returns; its rows are
        // found by their titles.
        ChatMenuTest.menu(chat, 5);
        idle(1000);
        tapText(chat, "复诊随访单");
        tap(chat, R.id.confirmSendView);
        idleUntil(() -> !server.store.im.history().isEmpty());
        // The server records each sent sheet on the consultation; its unique_key links that record
        // to the IM card and to the answers page.
        java.util.List<?> sent = (java.util.List<?>) server.consult(PHONE, id).get("inquiry_sheets");
        assertEquals(1, sent.size());
        String key = (String) ((java.util.Map<?, ?>) sent.get(0)).get("unique_key");
        JsonObject card = null;
        // The last history message addressed to the consultation's group is taken as the card; its
        // ext must carry type 3 and the same key.
        for (JsonObject m : server.store.im.history()) if (("group_" + id).equals(m.get("to").getAsString())) card = m;
        assertEquals("3", card.getAsJsonObject("ext").get("type").getAsString());
        assertEquals(key, card.getAsJsonObject("ext").get("unique_key").getAsString());
        // the next opening's list is new: the row tapped is marked, the one sent before is not
        ChatMenuTest.menu(chat, 5);
        idle(1000);
        ((View) findText(chat.getInquiryPopup(), "初诊问诊单").getParent().getParent()).performClick();
        idle(300);
        assertEquals(chat.getColor(R.color.white_5), rowColor(chat, "初诊问诊单"));
        assertEquals(chat.getColor(R.color.white), rowColor(chat, "复诊随访单"));

        // Tapping the sent card opens the web screen titled 病历详情, whose URL ends with
        // inquiry-answer- and the key, e.g. inquiry-answer-k1 for the key k1.
        tap(chat, R.id.ll_inquiry_sheet);
        idle(1000);
        Intent web = nextStarted();
        assertEquals("病历详情", web.getStringExtra("EXTRA_WEB_TITLE"));
        assertTrue(web.getStringExtra("EXTRA_WEB_URL").endsWith("inquiry-answer-" + key));
    }

    /** The ground of the questionnaire popup's row showing [name]. */
    static int rowColor(ChatActivity chat, String name) {
        View row = (View) findText(chat.getInquiryPopup(), name).getParent().getParent();
        // The row's background is cast to ColorDrawable, so a row without a plain colour
        // background fails here.
        return ((android.graphics.drawable.ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void holdToTalkSendsAVoiceMessage() throws Exception {
        ChatActivity chat = openChat();
        // The microphone permission is granted before the press, so recording can start.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        tap(chat, R.id.chatInputTypeView); // to "hold to talk"
        android.view.View talk = view(chat, R.id.chatVoiceInputView);
        // The press goes down at time 0 and up at 1500, about 1.5 s long; the test idles 1.5 s in
        // between so the recorder is running.
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(1500);
        // the microphone's recording (the device writes the file the recorder was given)
        com.calriria.doctor.util.voice.VoiceRecorderView recorder =
                (com.calriria.doctor.util.voice.VoiceRecorderView) view(chat, R.id.chatVoiceRecorderView);
        // Writing an AMR header into the recorder's path means a non-empty file exists when the
        // press ends.
        java.nio.file.Files.write(new java.io.File(recorder.getVoiceFilePath()).toPath(), "#!AMR\n".getBytes());
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 1500, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        // The wait covers both the IM message and the notice the server records for the
        // consultation.
        idleUntil(() -> !server.store.im.history().isEmpty() && !((java.util.List<?>) server.consult(PHONE, id).get("notices")).isEmpty());
        boolean sent = false;
        for (JsonObject m : server.store.im.history()) {
            sent |= ("group_" + id).equals(m.get("to").getAsString()) && "VOICE".equals(m.get("type").getAsString());
        }
        assertTrue("the voice message reached the consultation's group", sent);
        java.util.List<?> notices = (java.util.List<?>) server.consult(PHONE, id).get("notices");
        // The server's last notice for the consultation must have msg_type 2.
        assertEquals(2, ((java.util.Map<?, ?>) notices.get(notices.size() - 1)).get("msg_type"));
        android.view.View bubble = view(chat, R.id.cl_send_voice);
        // A height above 0 shows the bubble was laid out, not just attached.
        assertTrue("the bubble shows", bubble.isShown() && bubble.getHeight() > 0);
        // a tap plays it (the phone's speaker plays any recording, here 1 s)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        bubble.performClick();
        idle(500);
        // the first switch goes from the speaker to the earpiece, and the next offers the speaker
        bubble.performLongClick();
        idle(500);
        tapText(chat, "听筒模式");
        // The chosen mode is read from the route manager obtained for this chat, through its
        // playMode field.
        assertEquals(app.audio.player.AudioRouteManager.MODE_EARPIECE, app.audio.player.AudioRouteManager.getInstance(chat).playMode);
        bubble.performLongClick();
        idle(500);
        // After the switch, the menu offers 扬声器模式 instead.
        assertNotNull(findText(chat, "扬声器模式"));
    }

    @Test
    public void aReceivedVoicePlaysAndOffersTheOtherPlayModeAfterAChatClosed() {
        ChatActivity chat = openChat();
        controller.pause().stop().destroy();   // a chat left earlier: what it marks must not take the play mode's place
        // The new screen reuses the first chat's intent, so it opens the same consultation.
        controller = org.robolectric.Robolectric.buildActivity(ChatActivity.class, chat.getIntent()).setup();
        chat = controller.get();
        // The server sends a message from the patient; the wait below expects its bubble to show a
        // duration of 2".
        server.patientWrites(PHONE, id, "", 2);
        // The time view can be null until the message's bubble is drawn, hence the null check
        // before its text is read.
        idleUntil(() -> controller.get().findViewById(R.id.tv_voice_time) != null && "2\"".equals(((TextView) controller.get().findViewById(R.id.tv_voice_time)).getText().toString()));
        assertEquals("2\"", ((TextView) view(chat, R.id.tv_voice_time)).getText().toString());
        // The player is told every source lasts 2000 ms, so playback runs long enough to be seen
        // as playing 200 ms later.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
        android.view.View bubble = view(chat, R.id.tv_message);
        bubble.performClick();
        idle(200);
        assertTrue("it plays", app.audio.player.AudioRouteManager.getInstance(chat).isPlaying());
        bubble.performLongClick();
        idle(500);
        // A received voice not yet switched offers 听筒模式, the same choice a fresh chat gives, so
        // the closed chat left nothing behind.
        assertNotNull(findText(chat, "听筒模式"));
    }

    @Test
    public void dictationStartsButTheSpeechServiceHearsNothing() {
        // This must be set before openChat, which reads it to turn on dictation.
        voiceToWords = true;
        ChatActivity chat = openChat();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // Menu entry 17 shows the dictation panel with the ripple view that is pressed next.
        ChatMenuTest.menu(chat, 17);
        com.calriria.doctor.view.WaterRippleView speak = (com.calriria.doctor.view.WaterRippleView) view(chat, R.id.rippleView);
        // The listener is invoked directly instead of sending touch events to the view.
        speak.getListener().invoke(); // the long press on "hold to speak"
        idleUntil(() -> ConsultSteps.toast() != null && ConsultSteps.toast().contains("您好像没有说话哦"));
        // iFlytek's cloud is not served: its stand-in begins and ends without a result
        assertTrue(ConsultSteps.toast(), ConsultSteps.toast().contains("您好像没有说话哦"));
        // Nothing was recognised, so the text input stays empty.
        assertEquals("", ((android.widget.TextView) view(chat, R.id.chatTextInputView)).getText().toString());
    }
}
