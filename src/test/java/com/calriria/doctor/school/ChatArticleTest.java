package com.calriria.doctor.school;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.article.detail.ArticleDetailActivity;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** D18: an article sent in a chat opens in the article detail (the chat's article card passes its id). */
public class ChatArticleTest extends AppTest {
    private static String text(ArticleDetailActivity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    @Test
    public void originalArticleShowsWithTheDoctorThenAMissingOneIsReported() {
        signIn();
        server.store.account(PHONE).doctor.put("hospital", "示例中医院");
        Map<String, Object> art = new LinkedHashMap<>();
        art.put("art_id", "51");
        art.put("title", "冬令进补须知");
        art.put("summary", "");
        art.put("content", "<p>进补宜先调脾胃</p>");
        art.put("art_from", "1");
        art.put("art_url", "");
        art.put("update_time", 1765000000L);
        server.store.account(PHONE).list("articles").add(art);

        ArticleDetailActivity detail = open(ArticleDetailActivity.class, new Intent().putExtra("EXTRA_ARTICLE_ID", "51"));
        idle(1000);
        assertEquals("冬令进补须知", text(detail, R.id.tvTitle));
        assertEquals("原创", text(detail, R.id.tvType));
        assertEquals(View.VISIBLE, view(detail, R.id.tvHospitalName).getVisibility());

        open(ArticleDetailActivity.class, new Intent().putExtra("EXTRA_ARTICLE_ID", "52"));
        idle(1000);
        assertEquals("文章不存在", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTitle)).getText().toString());
    }
}
