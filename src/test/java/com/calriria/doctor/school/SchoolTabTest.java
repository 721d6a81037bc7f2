/*
 * Covers the school tab on the main screen. schoolTab signs in, approves certification, switches
 * the main pager to page 3 and stores the SchoolFragment and its view in the two fields. The other
 * helpers and both tests read those fields. The tests check the tab menu built from server data,
 * the label sizes, the recommended and news rows opening web pages, and the library hub's two
 * entries with their type extras.
 */
package com.calriria.doctor.school;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.library.list.DoctorLibraryListActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.main.school.SchoolFragment;
import com.calriria.doctor.ui.main.school.child.LibraryFragment;
import com.calriria.doctor.ui.main.school.child.NewsFragment;
import com.calriria.doctor.ui.main.school.child.RecommendFragment;
import com.calriria.doctor.ui.web.CommonWebActivity;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;

import static org.junit.Assert.*;

/** D07 the school tab and its server-defined pages, D08 recommended articles, D06 news, D09 the library hub. */
public class SchoolTabTest extends AppTest {
    /**
     * Both fields are set only by schoolTab, so every helper below needs schoolTab to run first.
     */
    private View school;
    private SchoolFragment schoolFragment;

    /** The view of the school page of class [cls]. */
    private View child(Class<?> cls) {
        // Searches the school fragment's child fragments for one of the given class and returns
        // the first match's view. If none matches it fails the test with the class name.
        for (Fragment f : schoolFragment.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /**
     * Certification is approved before the main screen opens. The assertion then requires that
     * tapping the school entry selects pager item 3.
     */
    private MainActivity schoolTab() {
        signIn();
        server.reviewCertification(PHONE, true, null);
        MainActivity main = follow(MainActivity.class);
        idle(1500);
        tap(main, R.id.schoolLayout);
        idle(1500);
        assertEquals(3, ((ViewPager) view(main, R.id.viewPager)).getCurrentItem());
        // When more than one fragment is a SchoolFragment, the last one in the manager's list is
        // the one kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SchoolFragment) schoolFragment = (SchoolFragment) f;
        }
        school = schoolFragment.getView();
        // Takes one pending started intent, so the nextStarted calls in the tests see only intents
        // started by their own taps.
        nextStarted();
        return main;
    }

    /**
     * Switches pages without smooth scrolling, then idles so the new page can load its data.
     */
    private void page(int index) {
        ((ViewPager) school.findViewById(R.id.viewPager)).setCurrentItem(index, false);
        idle(1500);
    }

    private static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View content = row.findViewById(R.id.contentLayout);
        (content == null ? row : content).performClick();
        idle(300);
    }

    @Test
    public void pagesFromTheServerMenuAndArticlesOpen() {
        schoolTab();
        TabLayout tabs = school.findViewById(R.id.tabLayout);
        // The tab count depends on the server menu: three items pass its status and type filter
        // here.
        assertEquals("status 1 items of types 1-3", 3, tabs.getTabCount());
        assertEquals("名医", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("资讯", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tvTitle)).getText().toString());

        RecyclerView famous = child(RecommendFragment.class).findViewById(R.id.recyclerView);
        assertTrue(famous.getAdapter().getItemCount() > 0);
        assertTrue("the article list has room under the banner", famous.getHeight() > 0);
        tapRow(famous, 0);
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("详情", web.getStringExtra("EXTRA_WEB_TITLE"));

        page(1);
        float dp = school.getResources().getDisplayMetrics().density;
        // Sizes are compared in pixels: with a density of 2 the picked tab is 32 pixels and the
        // other 30, with a tolerance of 0.01.
        assertEquals("the picked tab's label is the larger", 16 * dp, ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tvTitle)).getTextSize(), 0.01);
        assertEquals(15 * dp, ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTitle)).getTextSize(), 0.01);
        RecyclerView news = child(NewsFragment.class).findViewById(R.id.recyclerView_06c2);
        assertTrue(news.getAdapter().getItemCount() > 0);
        tapRow(news, 0);
        web = nextStarted();
        assertEquals("资讯详情", web.getStringExtra("EXTRA_WEB_TITLE"));
        assertTrue(web.getStringExtra("EXTRA_WEB_URL").endsWith("pages/news-1"));
    }

    @Test
    public void libraryHubOpensCaseRecordsAndHerbs() {
        schoolTab();
        page(2);
        child(LibraryFragment.class).findViewById(R.id.mjyaLayout).performClick();
        Intent next = nextStarted();
        assertEquals(DoctorLibraryListActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra defaults to 0, so an intent without EXTRA_LIBRARY_TYPE fails here instead of
        // passing.
        assertEquals(1, next.getIntExtra("EXTRA_LIBRARY_TYPE", 0));
        child(LibraryFragment.class).findViewById(R.id.mrzyLayout).performClick();
        assertEquals(2, nextStarted().getIntExtra("EXTRA_LIBRARY_TYPE", 0));
    }
}
