/*
 * Seeds two of the doctor's articles straight into the server's article list, one original
 * (art_from 1, HTML content) and one link (art_from 2, URL only), then opens each from the article
 * list screen. For the original, the preview's title and author are checked, a share is recorded
 * under articleShares, and the edit and send buttons start intents carrying the HTML and the id.
 * For the link article, the edit button leads to the paste screen with the URL instead.
 */
package com.calriria.doctor.school;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.article.PatientArticleActivity;
import com.calriria.doctor.ui.home.article.edit.ArticleEditActivity;
import com.calriria.doctor.ui.home.article.paste.ArticlePasteActivity;
import com.calriria.doctor.ui.home.article.preview.ArticlePreviewActivity;
import com.calriria.doctor.ui.home.article.send.SendDoctorArticleActivity;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** D17: preview one of my articles from the list, share it, open its editor and the send screen. */
public class ArticlePreviewTest extends AppTest {
    /**
     * The signed-in account's article list, fetched before the list screen opens so that rows
     * added to it are what that screen loads.
     */
    private List<Map<String, Object>> articles;

    /**
     * Adds a published article (is_show 1) with fixed timestamps and a share URL built from its
     * id; from is stored as a string, as the other tests read art_from back.
     */
    private void addArticle(String id, String title, int from, String content, String url) {
        Map<String, Object> art = new LinkedHashMap<>();
        art.put("art_id", id);
        art.put("title", title);
        art.put("summary", "摘要");
        art.put("content", content);
        art.put("art_from", String.valueOf(from));
        art.put("art_url", url);
        art.put("is_show", 1);
        art.put("read_num_str", "0");
        art.put("share_url", "http://127.0.0.1/pages/article-" + id);
        art.put("create_time", 1765000000L);
        art.put("update_time", 1765000000L);
        articles.add(art);
    }

    private static String text(ArticlePreviewActivity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /** Taps the row titled [title] in my article list and opens the preview it starts. */
    private static ArticlePreviewActivity openRow(PatientArticleActivity list, String title) {
        RecyclerView rv = (RecyclerView) view(list, R.id.recyclerView);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        View row = null;
        // Rows are created and bound through the adapter rather than read from the RecyclerView's
        // children, so a row is found even if it isn't laid out; the loop stops at the first title
        // starting with [title].
        for (int i = 0; i < adapter.getItemCount() && row == null; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView t = holder.itemView.findViewById(R.id.tv_title);
            if (t != null && t.getText().toString().startsWith(title)) row = holder.itemView;
        }
        // The message reports the row count, so a miss shows whether the list loaded at all.
        assertNotNull(title + " among " + adapter.getItemCount() + " rows", row);
        row.performClick();
        ArticlePreviewActivity preview = follow(ArticlePreviewActivity.class);
        idle(1000);
        return preview;
    }

    @Test
    public void previewShareEditAndSend() {
        signIn();
        articles = server.store.account(PHONE).list("articles");
        addArticle("41", "冬令进补须知", 1, "<p>进补宜先调脾胃</p>", "");
        addArticle("42", "春季防过敏", 2, "", "http://127.0.0.1/pages/spring");
        PatientArticleActivity list = open(PatientArticleActivity.class, null);
        idle(1000);

        ArticlePreviewActivity preview = openRow(list, "冬令进补须知");
        assertEquals("冬令进补须知", text(preview, R.id.tvTitle));
        assertEquals("李医生", text(preview, R.id.tvAuthor));
        tap(preview, R.id.shareView);
        idle(500);
        assertEquals("41", ((Map<?, ?>) server.store.account(PHONE).list("articleShares").get(0)).get("art_id"));
        tap(preview, R.id.rightActionView);                       // 编辑
        Intent edit = nextStarted();
        assertEquals(ArticleEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("<p>进补宜先调脾胃</p>", edit.getStringExtra("EXTRA_DOCTOR_ARTICLE_HTML"));
        tap(preview, R.id.sendView);
        Intent send = nextStarted();
        assertEquals(SendDoctorArticleActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("41", send.getStringExtra("EXTRA_DOCTOR_ARTICLE_ID"));

        ArticlePreviewActivity link = openRow(list, "春季防过敏");
        assertEquals("春季防过敏", text(link, R.id.tvUrlTitle));
        tap(link, R.id.rightActionView);
        Intent paste = nextStarted();
        assertEquals(ArticlePasteActivity.class.getName(), paste.getComponent().getClassName());
        assertEquals("http://127.0.0.1/pages/spring", paste.getStringExtra("EXTRA_DOCTOR_ARTICLE_URL"));
    }
}
