/*
 * Empties the search activity's history list on click and has the activity refresh which views are
 * shown.
 */
package app.booksearch.listener;

import android.view.View;

import com.calriria.doctor.ui.book.search.BookSearchActivity;

public final class ClearHistoryClickListener implements View.OnClickListener {

    public final BookSearchActivity activity;

    public ClearHistoryClickListener(BookSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.searchHistory.clear();
        // The refresh must follow the clear so the views match the now empty list.
        activity.updateViewVisibility();
    }
}
