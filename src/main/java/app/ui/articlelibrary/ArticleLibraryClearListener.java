/*
 * Restarts the article library listing from its first page when the search field is cleared.
 */
package app.ui.articlelibrary;

import com.calriria.doctor.ui.home.article.library.ArticleLibraryActivity;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ArticleLibraryClearListener implements ClearEditText.OnClearListener {
    public ArticleLibraryClearListener(ArticleLibraryActivity activity) {
        this.activity = activity;
    }

    private final ArticleLibraryActivity activity;

    @Override
    public void onClear() {
        activity.setPage(1);
        activity.setSearching(false);
        // The page is read back after the reset, so the request follows the activity's stored page
        // and is sent with an empty query.
        int page = activity.getPage();
        activity.getViewModel().searchLibrary(page,"",false,false);
    }
}
