/*
 * Drives the recommendable-goods screen and the health mall through the app's own screens. The
 * server's per-account store is read back to check what a share recorded. The first test enters
 * through a router path, shares an item and opens it. The second opens the mall directly and
 * follows the started intents to the web details page.
 */
package com.calriria.doctor.invite;

import android.app.Activity;
import android.content.Intent;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.goods.GoodsDetailsActivity;
import com.calriria.doctor.ui.goods.RecommendGoodsActivity;
import com.calriria.doctor.ui.home.mall.MallActivity;
import com.calriria.doctor.ui.home.mall.detail.GoodsDetailWebActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;

/** D25 and D27: recommendable goods (D26, the Compose details page, is opened from there), the health mall. */
public class GoodsTest extends AppTest {
    /**
     * Recommendations recorded for the signed-in account, read back after the share.
     */
    private List<Map<String, Object>> recommends() {
        return server.store.account(PHONE).list("goodsRecommends");
    }

    @Test
    public void recommendGoodsListedSharedAndOpened() {
        RecommendGoodsActivity goods = InviteTest.route(signIn(), "recomdGoods", RecommendGoodsActivity.class);
        assertTrue(shows(goods, "枸杞菊花茶（30袋）"));

        tap(goods, R.id.shareText);
        idle(1000);
        assertTrue("the share poster shows the goods", shows(goods, "枸杞菊花茶（30袋）"));
        tap(goods, R.id.tvShareWx);
        idle(500);
        assertEquals("请先安装微信", toast());
        // The share attempt is recorded on the server even though the share target is not
        // installed, with recommend_from 2.
        assertEquals(2, recommends().get(0).get("recommend_from"));

        tapText(goods, "枸杞菊花茶（30袋）");
        Intent details = nextStarted();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Opened from this list rather than from a consultation, the details page gets an empty
        // consult id.
        assertEquals("", details.getStringExtra("CONSULT_ID"));
    }

    @Test
    public void mallListsGroupsAndOpensGoods() {
        signIn();
        MallActivity mall = open(MallActivity.class, null);
        idle(1000);
        assertTrue(shows(mall, "居家理疗"));
        assertTrue(shows(mall, "酸枣仁百合茶"));
        tap(mall, R.id.container);
        // The tap may start other activities first, so the loop below skips intents until the web
        // details page's, or until none is left (null).
        Intent next = nextStarted();
        while (next != null && !GoodsDetailWebActivity.class.getName().equals(next.getComponent().getClassName())) next = nextStarted();
        assertNotNull("the goods page opened", next);
        GoodsDetailWebActivity page = open(GoodsDetailWebActivity.class, next);
        // The web view must load exactly the address the intent carried.
        assertEquals(next.getStringExtra("EXTRA_WEB_URL"), ((android.webkit.WebView) view(page, R.id.webView)).getUrl());
        assertTrue(shows(page, "商品详情"));
    }
}
