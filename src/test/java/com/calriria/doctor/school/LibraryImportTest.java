/*
 * Walks a platform library article through the doctor's own list: the main screen routes to the
 * library, a row opens the detail, and the detail's action button toggles between adding it to my
 * articles and removing it. Sending or sharing an article that isn't in my list saves a copy
 * first; sharing one that is adds no second copy and leaves it published. Every check reads the
 * account's article list directly, so the counts show what the detail screen wrote to the server.
 */
package com.calriria.doctor.school;

import android.content.Intent;
import android.widget.TextView;
import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.article.library.ArticleLibraryActivity;
import com.calriria.doctor.ui.home.article.send.SendDoctorArticleActivity;
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailActivity;
import com.calriria.doctor.ui.main.MainActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** D12: a platform library article is added to my articles, removed, and sent (saved first when it is not mine). */
public class LibraryImportTest extends AppTest {
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTitle)).getText().toString();
    }

    private static String action(DoctorLibraryDetailActivity d) {
        return ((TextView) view(d, R.id.rightActionView)).getText().toString();
    }

    @Test
    public void addRemoveThenSendFromTheLibrary() {
        signIn();
        MainActivity main = follow(MainActivity.class);
        idle(1000);
        while (nextStarted() != null) ;
        // The library is reached through the app's router from the main screen, not opened
        // directly.
        DoctorRouter.routeWith(main, "knowledgeArticle");
        ArticleLibraryActivity library = follow(ArticleLibraryActivity.class);
        idle(1000);
        assertEquals("type 3 articles only", 2, library.getItems().size());
        com.calriria.doctor.service.ServiceTest.tapText(library, "冬令进补的要点");   // the row, where its summary shows
        DoctorLibraryDetailActivity detail = follow(DoctorLibraryDetailActivity.class);
        idle(1000);
        assertEquals("冬季养生话进补", ((TextView) view(detail, R.id.tvTitle)).getText().toString());
        assertEquals("添加到我的文章", action(detail));

        List<Map<String, Object>> mine = server.store.account(PHONE).list("articles");
        tap(detail, R.id.rightActionView);
        idle(1000);
        assertEquals("添加成功", toast());
        assertEquals(1, mine.size());
        // A library copy is stored with art_from 3, unlike originals (1) and links (2) in the
        // other tests.
        assertEquals("3", mine.get(0).get("art_from"));
        assertEquals("6", mine.get(0).get("art_url"));
        assertEquals("移出我的文章", action(detail));
        assertTrue("the article stays on the page", view(detail, R.id.tvTitle).isShown());

        tap(detail, R.id.rightActionView);
        idle(1000);
        assertEquals("已从我的文章删除", toast());
        assertTrue(mine.isEmpty());
        assertEquals("添加到我的文章", action(detail));

        tap(detail, R.id.sendView);                               // not mine: saved, then the send screen
        idle(1000);
        assertEquals(1, mine.size());
        Intent send = nextStarted();
        assertEquals(SendDoctorArticleActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(mine.get(0).get("art_id"), send.getStringExtra("EXTRA_DOCTOR_ARTICLE_ID"));

        mine.get(0).put("is_show", 1);                            // published meanwhile
        // Two taps in a row on share must still leave exactly one copy.
        tap(detail, R.id.shareView);                              // mine already: shared, no second copy
        tap(detail, R.id.shareView);
        idle(1000);
        assertEquals(1, mine.size());
        assertEquals("a share leaves it published", 1, mine.get(0).get("is_show"));

        // The same intent is reused, so the fresh screen must find out on its own that the article
        // is in my list; its action button then removes that copy.
        DoctorLibraryDetailActivity again = open(DoctorLibraryDetailActivity.class, detail.getIntent());
        idle(1000);                                               // opened as mine: it has the copy's address
        tap(again, R.id.rightActionView);
        idle(1000);
        assertTrue(mine.isEmpty());
        tap(again, R.id.shareView);                               // removed: 分享 saves a new copy first
        idle(1000);
        assertEquals(1, mine.size());
    }
}
