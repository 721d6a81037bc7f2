/*
 * Click handler that finishes the search activity it was given, leaving the screen.
 */
package app.booksearch.listener;

import android.view.View;

import com.calriria.doctor.ui.book.search.BookSearchActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final BookSearchActivity activity;

    public CloseClickListener(BookSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
