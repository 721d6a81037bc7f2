/*
 * Covers the doctor's own article list. The test seeds one unpublished article into the signed-in
 * account's server-side list, publishes it from its row and checks the server flag and the row
 * label. It then opens the delete confirmation twice, cancelling once and confirming once. The
 * articles field holds the server store's list, so every assertion on it sees the changes the
 * screen's requests made.
 */
package com.calriria.doctor.school;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.article.PatientArticleActivity;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** D14: my patient-education articles: list, publish, delete. */
public class PatientArticleTest extends AppTest {
    /**
     * Set in the test to the account's "articles" list from the server store; addArticle appends
     * to it and the assertions read it back.
     */
    private List<Map<String, Object>> articles;

    /**
     * Builds one article in the shape the server returns, with fixed timestamps and an empty
     * summary and content. shown is stored as is_show, where 0 is unpublished.
     */
    private void addArticle(String id, String title, int shown) {
        Map<String, Object> art = new LinkedHashMap<>();
        art.put("art_id", id);
        art.put("title", title);
        art.put("summary", "");
        art.put("content", "");
        art.put("art_from", "2");
        art.put("art_url", "http://example.org/" + id);
        art.put("is_show", shown);
        art.put("read_num_str", "0");
        art.put("create_time", 1765000000L);
        art.put("update_time", 1765000000L);
        articles.add(art);
    }

    /**
     * Lays out the list and returns the item view at position. Callers fetch it again after each
     * action, because rebinding can replace the row's views.
     */
    private static View row(PatientArticleActivity a, int position) {
        RecyclerView list = (RecyclerView) view(a, R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void publishThenDeleteAfterConfirm() {
        signIn();
        articles = server.store.account(PHONE).list("articles");
        addArticle("a1", "冬令进补须知", 0);
        open(PatientArticleActivity.class, null);    // an earlier list under this one hears the publish too
        PatientArticleActivity a = open(PatientArticleActivity.class, null);
        idle(1000);
        assertEquals(1, a.getArticleAdapter().getData().size());
        assertEquals("the library's new articles", "示例平台近期新增1篇文章，点击查看 >>", a.getTvNewArticle().getText().toString());
        TextView publish = row(a, 1).findViewById(R.id.tvIsActive);   // position 0 is the header menu
        assertEquals("发布", publish.getText().toString());
        publish.performClick();
        idleUntil(() -> "已发布".equals(((TextView) row(a, 1).findViewById(R.id.tvIsActive)).getText().toString()));
        // Publishing changes the stored article itself, so is_show goes from 0 to 1 in the same
        // map that addArticle added.
        assertEquals(1, articles.get(0).get("is_show"));
        assertEquals("已发布", ((TextView) row(a, 1).findViewById(R.id.tvIsActive)).getText().toString());

        // The edit button on the row opens the confirmation; leftActionView dismisses it and the
        // count stays 1, while rightActionView on the second try deletes.
        row(a, 1).findViewById(R.id.llEditChange).performClick();
        idle(300);
        view(a, R.id.leftActionView).performClick();       // 取消 keeps it
        idle(500);
        assertEquals(1, articles.size());
        row(a, 1).findViewById(R.id.llEditChange).performClick();
        idle(300);
        view(a, R.id.rightActionView).performClick();
        idleUntil(() -> a.getArticleAdapter().getData().isEmpty());
        assertTrue(articles.isEmpty());
        assertEquals(0, a.getArticleAdapter().getData().size());
    }
}
