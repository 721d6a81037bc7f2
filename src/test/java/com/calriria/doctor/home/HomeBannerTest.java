/*
 * Drives the home tab's daily pop-up and banner carousel against the test server. The pop-up's
 * cache entry is cleared so this run stores its own record, whose uuid is checked, and tapping its
 * image must open the web screen with a token appended. Banners are tapped by binding a fresh view
 * holder through the banner's own adapter: the first needs certification, and the second opens a
 * shareable web page whose share icon appears once the load callbacks run. After the server
 * approves certification and the home tab refreshes the doctor, the first banner opens the news
 * screen, whose pull-to-refresh must settle on every pull.
 */
package com.calriria.doctor.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.data.DialogRemark;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.main.home.news.DoctorNewsActivity;
import com.calriria.doctor.ui.main.home.popup.HomePopupView;
import com.calriria.doctor.ui.web.CommonWebActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import org.junit.Test;

import static org.junit.Assert.*;

/** D03: the daily home pop-up and the banners (a native route for certified doctors, a web page with the token). */
public class HomeBannerTest extends AppTest {
    /**
     * Depth-first search that returns the first view in the tree that is an instance of cls,
     * counting the root itself, or null when nothing matches.
     */
    private static View find(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the banner page at adapter position [position] (1 is the first banner: the banner loops). */
    @SuppressWarnings("unchecked")
    private static void tapBanner(MainActivity main, int position) {
        // Creates and binds a holder outside the ViewPager2 instead of scrolling the pager, so the
        // click runs the adapter's listener for exactly this position.
        Banner<?, ?> banner = (Banner<?, ?>) view(main, R.id.banner);
        BannerAdapter<Object, RecyclerView.ViewHolder> adapter = banner.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(banner.getViewPager2(), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
        idle(500);
    }

    @Test
    public void dailyPopupAndBannersOpenTheirTargets() {
        // Clears the cached pop-up record so the assertion below reads the one saved during this
        // run.
        CacheDiskStaticUtils.remove("DialogRemark");
        signIn();
        MainActivity main = follow(MainActivity.class);
        idle(2000);
        while (nextStarted() != null) ;
        View popup = find(main.getWindow().getDecorView(), HomePopupView.class);
        assertNotNull("the day's pop-up shows", popup);
        // The cached uuid holds the full page URL; stripping the base leaves the path, so baseUrl
        // + "pages/new-year-notice" becomes "pages/new-year-notice".
        assertEquals("pages/new-year-notice", ((DialogRemark) CacheDiskStaticUtils.getSerializable("DialogRemark")).getUuid()
                .replace(server.baseUrl(), ""));
        popup.findViewById(R.id.imageView).performClick();
        idle(300);
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("EXTRA_WEB_URL").startsWith(server.baseUrl() + "pages/new-year-notice?token="));

        assertEquals(View.VISIBLE, view(main, R.id.banner).getVisibility());
        tapBanner(main, 1);                                     // 资讯: certified doctors only
        // Null means the uncertified tap started nothing; the certification status shown instead
        // is checked next.
        assertNull(nextStarted());
        assertNotNull("the certification status shows", main.getWindow().getDecorView().findViewById(R.id.tvAuthStatus));
        tapBanner(main, 2);                                     // a web page, shareable
        web = nextStarted();
        assertTrue(web.getStringExtra("EXTRA_WEB_URL").contains("pages/winter-clinic?token="));
        assertTrue(web.getBooleanExtra("EXTRA_WEB_NEED_SHARE", false));
        CommonWebActivity page = open(CommonWebActivity.class, web);
        // Gives the page window focus before its WebView callbacks are fired by hand below.
        page.onWindowFocusChanged(true);
        idle(400);
        android.webkit.WebView w = page.getWebView();
        // The shadow WebView performs no real load, so the title and page-finished callbacks are
        // invoked directly through the clients the page registered; the share icon is expected
        // only after them.
        org.robolectric.Shadows.shadowOf(w).getWebChromeClient().onReceivedTitle(w, "冬季义诊");
        org.robolectric.Shadows.shadowOf(w).getWebViewClient().onPageFinished(w, web.getStringExtra("EXTRA_WEB_URL"));
        idle(800);
        assertTrue("the loaded page offers the share icon", view(page, R.id.rightActionView).isShown());
        tap(page, R.id.rightActionView);
        assertNotNull(find(page.getWindow().getDecorView(), com.calriria.doctor.view.popup.SharePopup.class));

        server.reviewCertification(PHONE, true, null);
        tap(main, R.id.homeLayout);                             // the home page refreshes the doctor
        // Polls until the refreshed session doctor has status 3, rather than trusting a fixed
        // wait.
        idleUntil(() -> app.config.AppSession.INSTANCE.getDoctor().getStatus() == 3);
        while (nextStarted() != null) ;
        tapBanner(main, 1);
        Intent newsIntent = nextStarted();
        assertEquals(DoctorNewsActivity.class.getName(), newsIntent.getComponent().getClassName());
        // A25: each pull finishes its refresh
        DoctorNewsActivity news = open(DoctorNewsActivity.class, newsIntent);
        idle(1000);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = ((com.calriria.doctor.databinding.ActivityDoctorNewsBinding) news.getBinding()).refreshLayout;
        for (int i = 0; i < 2; i++) {
            // autoRefresh returns true when a refresh begins; after idling, the state must be back
            // at None, so a refresh that never finishes fails on either pass.
            assertTrue("a pull starts a refresh", refresh.autoRefresh());
            idle(1000);
            assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.None, refresh.getState());
        }
    }
}
