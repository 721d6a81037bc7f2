/*
 * Handles a finished article publish each time the observed value changes, whatever the value is.
 * It shows a success toast, broadcasts a refresh signal on EventBus, opens ArticlePreviewActivity
 * for the same article, and finally closes the editor.
 */
package app.article2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.elrivia.code.utils.IntentUtilsKt;
import com.calriria.doctor.ui.home.article.edit.ArticleEditActivity;
import com.calriria.doctor.ui.home.article.preview.ArticlePreviewActivity;

import app.chat.EventBus;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ArticlePublishObserver implements Observer {

    public final ArticleEditActivity activity;

    public ArticlePublishObserver(ArticleEditActivity articleEditActivity) {
        this.activity = articleEditActivity;
    }

    @Override
    public final void onChanged(Object t) {
        final ArticleEditActivity it = this.activity;

        it.showToast("患教文章发布成功");
        String str = "REFRESH_ARTICLE_LIST";
        // Posts an empty payload on the REFRESH_ARTICLE_LIST channel, so any subscriber to that
        // key hears about the publish.
        EventBus.get(str).post("");
        final ArticleEditActivity articleEditActivity = this.activity;
        Pair[] pairArr = new Pair[2];
        String str3 = "EXTRA_DOCTOR_ARTICLE_ID";
        // The article id is read from the activity when the change fires. The type extra is fixed
        // at 1.
        pairArr[0] = TuplesKt.to(str3, articleEditActivity.getArticleId());
        String str4 = "EXTRA_DOCTOR_ARTICLE_TYPE";
        pairArr[1] = TuplesKt.to(str4, 1);
        Intent intent = IntentUtilsKt.newIntentWithArg(pairArr);
        intent.setClass(articleEditActivity, ArticlePreviewActivity.class);
        articleEditActivity.startActivity(intent);
        // Finishing after startActivity removes the editor from the back stack, so Back from the
        // preview skips it.
        this.activity.finish();
    }

}
