/*
 * Closes the article preview screen whenever the observed LiveData emits; the emitted value is
 * never read, so any emission, null included, finishes the activity.
 */
package app.article3;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.home.article.preview.ArticlePreviewActivity;

public final class ArticlePreviewFinishObserver implements Observer<Object> {
    public final ArticlePreviewActivity activity;

    public ArticlePreviewFinishObserver(ArticlePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.finish();
    }
}
