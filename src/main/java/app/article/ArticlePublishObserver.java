/*
 * When a publish result arrives as an Empty, shows a success toast and then restarts the article
 * search from its first page.
 */
package app.article;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.home.article.PatientArticleActivity;

public final class ArticlePublishObserver implements Observer {

    public final PatientArticleActivity activity;

    public ArticlePublishObserver(PatientArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The cast only checks the type: a non-Empty emission throws before the toast, and the
        // reload runs after the toast.
        Empty empty = (Empty) o;
        activity.showToast("发布成功");
        PatientArticleActivity.searchFromStart(activity);
    }

}
