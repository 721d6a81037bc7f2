/*
 * Drives the article editor as a signed-in doctor: a title and body are typed, saved, then
 * published through the dialog the editor exposes. Each step is checked on the stored article map
 * itself, which the server changes in place, so the same art map shows is_show going from 0 to 1
 * after the publish request. A second editor opened on the saved id, title and HTML then checks
 * that saving without edits writes the content back unchanged.
 */
package com.calriria.doctor.school;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.article.edit.ArticleEditActivity;
import com.calriria.doctor.ui.home.article.preview.ArticlePreviewActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** D15: write an original article, save it and publish it; the preview opens. */
public class ArticleEditTest extends AppTest {
    @Test
    public void writeSaveAndPublish() {
        signIn();
        ArticleEditActivity a = open(ArticleEditActivity.class, null);
        View done = view(a, R.id.rightActionView);
        // A title of spaces alone counts as blank, so the done button stays disabled even with a
        // body already typed.
        type(a, R.id.etTitle, "   ");
        type(a, R.id.richEditText, "进补宜先调脾胃");
        assertFalse("a blank title can't be saved", done.isEnabled());
        type(a, R.id.etTitle, "冬令进补须知");
        assertTrue(done.isEnabled());
        tap(a, R.id.rightActionView);
        idle(1000);
        List<Map<String, Object>> mine = server.store.account(PHONE).list("articles");
        assertEquals(1, mine.size());
        Map<String, Object> art = mine.get(0);
        assertEquals("冬令进补须知", art.get("title"));
        assertEquals("1", art.get("art_from"));
        assertEquals("进补宜先调脾胃", art.get("summary"));
        assertTrue(String.valueOf(art.get("content")).contains("进补宜先调脾胃"));
        // A fresh save is stored unpublished, with is_show 0, and the summary is taken from the
        // body text; publishing is the separate dialog step below.
        assertEquals(0, art.get("is_show"));

        a.getPublishDialog().findViewById(R.id.rightActionView).performClick();   // 发布
        idle(1000);
        assertEquals(1, art.get("is_show"));
        assertEquals("患教文章发布成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTitle)).getText().toString());
        Intent preview = nextStarted();
        assertEquals(ArticlePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(art.get("art_id"), preview.getStringExtra("EXTRA_DOCTOR_ARTICLE_ID"));
        assertTrue(a.isFinishing());

        // 编辑 → 完成 with the body unchanged: it is saved as it was
        String content = String.valueOf(art.get("content"));
        ArticleEditActivity again = open(ArticleEditActivity.class, new Intent().putExtra("EXTRA_DOCTOR_ARTICLE_ID", String.valueOf(art.get("art_id")))
                .putExtra("EXTRA_DOCTOR_ARTICLE_TITLE", "冬令进补须知").putExtra("EXTRA_DOCTOR_ARTICLE_HTML", content));
        tap(again, R.id.rightActionView);
        idle(1000);
        assertEquals(content, art.get("content"));
    }
}
