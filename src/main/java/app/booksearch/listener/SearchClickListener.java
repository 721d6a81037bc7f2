/*
 * Click handler that starts a search on the activity, passing true to search.
 */
package app.booksearch.listener;

import android.view.View;

import com.calriria.doctor.ui.book.search.BookSearchActivity;

public final class SearchClickListener implements View.OnClickListener {

    public final BookSearchActivity activity;

    public SearchClickListener(BookSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.search(true);
    }
}
