/*
 * On each ArticleId emission, reloads the article list by restarting the search from its first
 * page through the activity's static searchFromStart.
 */
package app.article;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.ArticleId;
import com.calriria.doctor.ui.home.article.PatientArticleActivity;

public final class ArticleIdObserver implements Observer {

    public final PatientArticleActivity activity;

    public ArticleIdObserver(PatientArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // A value that is not an ArticleId throws ClassCastException here, so no reload happens
        // for it.
        ArticleId model = (ArticleId) o;
        PatientArticleActivity.searchFromStart(activity);
    }

}
