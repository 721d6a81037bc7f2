/*
 * When the search box is cleared, leaves search mode and reloads the unfiltered article list.
 */
package app.article;

import com.calriria.doctor.ui.home.article.PatientArticleActivity;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class SearchClearListener implements ClearEditText.TextClearListener {

    public final PatientArticleActivity activity;

    public SearchClearListener(PatientArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClear() {
        // The page index is reset before getPageIndex reads it back, so the load below requests
        // page 1 with an empty keyword.
        activity.setPageIndex(1);
        activity.setSearchMode(false);
        activity
                .getViewModel()
                .loadArticles("", activity.getPageIndex(), false, false, false);
    }

}
