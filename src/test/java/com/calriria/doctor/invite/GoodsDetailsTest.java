/*
 * Reads and taps the Compose goods detail page through its semantics tree, without a Compose test
 * rule. compose finds the ViewRootForTest in the window, walks each semantics node depth-first and
 * writes each node's Text on its own line, and invokes the OnClick of any node whose text holds
 * the wanted string. One test opens the details from a consultation's goods menu and sends them,
 * then checks the stored recommendation's recommend_from of 1 and its consult id. The other opens
 * them from the goods list and shares them (recommend_from 2, plus a toast), then routes to an
 * unknown id and expects the page without a price.
 */
package com.calriria.doctor.invite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.goods.GoodsDetailsActivity;
import com.calriria.doctor.ui.goods.RecommendGoodsActivity;
import doctorserver.Routes;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import org.junit.Test;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;

/** D26: the goods details page (Compose), from a consultation's goods menu and from the goods list. */
public class GoodsDetailsTest extends AppTest {
    /** The texts of the Compose page, one merged node a line, and the node with [text] tapped if asked. */
    private static String compose(Activity a, String tap) {
        StringBuilder b = new StringBuilder();
        walk(root(a.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), b, tap);
        idle(300);
        return b.toString();
    }

    /**
     * Depth-first search for the first view that is a ViewRootForTest, the host that owns the
     * Compose semantics; null when none is found.
     */
    private static ViewRootForTest root(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewRootForTest r = root(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void walk(SemanticsNode n, StringBuilder b, String tap) {
        // Text starts empty, so a node without Text still adds a blank line and the output keeps
        // one line per node.
        String text = "";
        Function0<Boolean> click = null;
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> e : n.getConfig()) {
            // Properties are matched by key name; the Text value is a list of annotated strings,
            // so its toString looks like "[枸杞菊花茶（30袋）]", and contains is used for matching.
            if (e.getKey().getName().equals("Text")) text = e.getValue().toString();
            if (e.getKey().getName().equals("OnClick")) click = ((AccessibilityAction<Function0<Boolean>>) e.getValue()).getAction();
        }
        b.append(text).append('\n');
        // Every clickable node whose text holds tap is clicked, before its children are walked.
        if (tap != null && click != null && text.contains(tap)) click.invoke();
        for (SemanticsNode c : n.getChildren()) walk(c, b, tap);
    }

    /**
     * Last entry of the account's goodsRecommends; an empty list makes get(-1) throw
     * IndexOutOfBoundsException.
     */
    private Map<String, Object> lastRecommend() {
        List<Map<String, Object>> all = server.store.account(PHONE).list("goodsRecommends");
        return all.get(all.size() - 1);
    }

    @Test
    public void detailsFromAConsultationAreSentToThePatient() {
        signIn();
        String consult = server.requestConsult(PHONE, server.addPatient(PHONE, "张三", 1, 40, "13700000000"), "头痛三天");
        server.consult(PHONE, consult).put("status", 1);
        server.consult(PHONE, consult).put("state", 3);
        // The setting is turned on before the chat is built, so the chat reads it on start.
        Routes.settings(server.store.account(PHONE)).put("open_recommend_goods", 1);
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("EXTRA_CHAT_OBJECT", 0).putExtra("EXTRA_CHAT_CONSULT_ID", consult));
        idle(1500);
        tapText(chat, chat.getString(2131886326));
        idle(1000);
        // The goods name sits inside its row; textView3 in that row opens the details.
        View row = (View) withText(chat.getWindow().getDecorView(), "tag枸杞菊花茶（30袋）").getParent();
        row.findViewById(R.id.textView3).performClick();

        GoodsDetailsActivity details = follow(GoodsDetailsActivity.class);
        idle(1500);
        String shown = compose(details, null);
        assertTrue(shown, shown.contains("枸杞菊花茶（30袋）") && shown.contains("￥39.90") && shown.contains("发送给患者"));
        // A second pass over the page, this time tapping the send node.
        compose(details, "发送给患者");
        idle(1000);
        assertEquals(1, lastRecommend().get("recommend_from"));
        assertEquals(consult, lastRecommend().get("consult_id"));
        assertTrue("the page closes", details.isFinishing());
    }

    @Test
    public void detailsFromTheListAreSharedAndAnUnknownGoodsShowsNoDetails() {
        RecommendGoodsActivity goods = InviteTest.route(signIn(), "recomdGoods", RecommendGoodsActivity.class);
        tapText(goods, "枸杞菊花茶（30袋）");
        GoodsDetailsActivity details = follow(GoodsDetailsActivity.class);
        idle(1500);
        // Collects the texts and taps the share node in the same pass.
        String shown = compose(details, "分享到微信");
        assertFalse("no consultation, nothing to send", shown.contains("发送给患者"));
        idle(1000);
        assertEquals(2, lastRecommend().get("recommend_from"));
        assertEquals("请先安装微信", toast());

        // Ids 999 match no stored goods, and the consult id is empty.
        DoctorRouter.routeWith(goods, "ROUTER_RECOMMEND_GOODS", new Pair<>("RECOMMEND_ID", 999), new Pair<>("GOODS_ID", 999), new Pair<>("CONSULT_ID", ""));
        GoodsDetailsActivity unknown = follow(GoodsDetailsActivity.class);
        idle(1500);
        shown = compose(unknown, null);
        assertTrue(shown, shown.contains("推荐商品详情"));
        // The page title shows, but no price label does.
        assertFalse(shown, shown.contains("商品售价"));
    }
}
