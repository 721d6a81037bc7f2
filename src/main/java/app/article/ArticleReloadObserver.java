/*
 * Ignores whatever value is emitted, null included, and restarts the activity's article search
 * from the first page on each change.
 */
package app.article;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.home.article.PatientArticleActivity;

public final class ArticleReloadObserver implements Observer<Object> {

    public final PatientArticleActivity activity;

    public ArticleReloadObserver(PatientArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PatientArticleActivity.searchFromStart(activity);
    }

}
