/*
 * On every Boolean emission, true or false, restarts the article search from its first page.
 */
package app.article;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.home.article.PatientArticleActivity;

public final class ArticleRefreshObserver implements Observer {

    public final PatientArticleActivity activity;

    public ArticleRefreshObserver(PatientArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // A null emission passes this cast, while a non-Boolean value throws ClassCastException.
        Boolean refresh = (Boolean) o;
        PatientArticleActivity.searchFromStart(activity);
    }

}
