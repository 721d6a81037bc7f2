/*
 * Tests article cards in a consultation chat: a message whose ext has type 5 is sent into the
 * consultation's group through the server's IM store, and tapping its card opens the article
 * detail. The first test checks an original article's detail, then removes the article from the
 * store and taps the same card again to get the deleted-article toast. The second sends twelve
 * plain messages after an original card and then a link article (art_from 2), and checks that
 * tapping the link card starts no activity. Cards are found by searching the window's view tree
 * for their title text.
 */
package com.calriria.doctor.school;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.advisory.chat.article.detail.ArticleDetailActivity;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** D18: an article sent in a consultation's chat opens in the article detail; a deleted one is reported. */
public class ChatArticleTest extends AppTest {
    private static String text(ArticleDetailActivity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /**
     * Depth-first search for the first TextView whose text contains [text]; it returns null when
     * none does, which the idleUntil polls rely on.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The consultation in progress, its chat open. */
    private ChatActivity openChat(String cid) {
        // Both fields are set on the server before ChatActivity opens, so the chat loads the
        // consultation already in that state.
        server.consult(PHONE, cid).put("status", 1);
        server.consult(PHONE, cid).put("state", 3);
        ChatActivity chat = open(ChatActivity.class, new Intent()
                .putExtra("EXTRA_CHAT_OBJECT", 0).putExtra("EXTRA_CHAT_CONSULT_ID", cid));
        idle(1500);
        return chat;
    }

    /** Taps the chat's article card that shows title, and gives the card back. */
    private static View tapCard(ChatActivity chat, String title) {
        // The match is the title's TextView; the loop below climbs its parents until one contains
        // item_layout, the view that takes the click.
        View card = findText(chat.getWindow().getDecorView(), title);
        assertNotNull("the article card shows in the chat", card);
        while (card.findViewById(R.id.item_layout) == null) card = (View) card.getParent();
        card.findViewById(R.id.item_layout).performClick();
        return card;
    }

    /** An article card of the doctor's (as the send-article step writes it) arriving in the consultation's group. */
    private void articleInChat(String from, String consultId, String artId, String title) {
        articleInChat(from, consultId, artId, title, "1");
    }

    private void articleInChat(String from, String consultId, String artId, String title, String artFrom) {
        JsonObject body = new JsonObject();
        body.addProperty("msg", "[文章]");
        JsonObject ext = new JsonObject();
        ext.addProperty("type", "5");
        ext.addProperty("art_id", artId);
        ext.addProperty("art_from", artFrom);
        ext.addProperty("link", "https://mp.example.org/s/" + artId);
        ext.addProperty("title", title);
        ext.addProperty("desc", "进补宜先调脾胃");
        // Sent as a TXT group message to group_ plus the consult id; the article's data travels in
        // ext, while msg carries only the fixed [文章] label.
        server.store.im.send(from, "group_" + consultId, "GroupChat", "TXT", body, ext);
    }

    @Test
    public void articleCardOpensTheArticleThenADeletedOneIsReported() {
        signIn();
        Map<String, Object> art = new LinkedHashMap<>();
        art.put("art_id", "51");
        art.put("title", "冬令进补须知");
        art.put("summary", "");
        art.put("content", "<p>进补宜先调脾胃</p>");
        art.put("art_from", "1");
        art.put("art_url", "");
        art.put("update_time", 1765000000L);
        server.store.account(PHONE).list("articles").add(art);
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        String cid = server.requestConsult(PHONE, pid, "头痛三天");
        ChatActivity chat = openChat(cid);
        articleInChat("patient_" + pid, cid, "51", "冬令进补须知");
        // The message arrives asynchronously, so the test polls until the card is drawn, then
        // drains every intent already started so a later nextStarted sees only what the tap
        // starts.
        idleUntil(() -> findText(chat.getWindow().getDecorView(), "冬令进补须知") != null);
        while (nextStarted() != null) ;

        View card = tapCard(chat, "冬令进补须知");
        ArticleDetailActivity detail = follow(ArticleDetailActivity.class);
        idle(1000);
        assertEquals("冬令进补须知", text(detail, R.id.tvTitle));
        assertEquals("原创", text(detail, R.id.tvType));
        assertEquals(View.VISIBLE, view(detail, R.id.tvHospitalName).getVisibility());

        // Removing the map from the server's list is what makes the second open fail; the same
        // card view is tapped again, not looked up anew.
        server.store.account(PHONE).list("articles").remove(art);
        card.findViewById(R.id.item_layout).performClick();
        follow(ArticleDetailActivity.class);
        idle(1000);
        assertEquals("文章已删除", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTitle)).getText().toString());
    }

    @Test
    public void aLinkArticleInARowThatHeldAnOpenableOneOpensNothing() {
        signIn();
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        String cid = server.requestConsult(PHONE, pid, "头痛三天");
        ChatActivity chat = openChat(cid);
        articleInChat("patient_" + pid, cid, "51", "冬令进补须知");
        idle(1000);
        // Twelve plain messages go between the two cards, each given 300 ms to arrive.
        for (int i = 1; i <= 12; i++) {
            JsonObject body = new JsonObject();
            body.addProperty("msg", "第" + i + "条");
            server.store.im.send("patient_" + pid, "group_" + cid, "GroupChat", "TXT", body, null);
            idle(300);
        }
        articleInChat("patient_" + pid, cid, "52", "外站文章", "2");
        idleUntil(() -> findText(chat.getWindow().getDecorView(), "外站文章") != null);
        while (nextStarted() != null) ;

        tapCard(chat, "外站文章");
        idle(500);
        assertNull("a link article opens no article", nextStarted());
    }
}
