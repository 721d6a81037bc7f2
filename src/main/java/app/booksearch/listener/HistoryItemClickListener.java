/*
 * Click handler for one history entry: it hands the entry's keyword to the adapter's click
 * callback.
 */
package app.booksearch.listener;

import android.view.View;

import com.calriria.doctor.ui.book.search.BookHistoryAdapter;

public final class HistoryItemClickListener implements View.OnClickListener {

    public final BookHistoryAdapter adapter;
    public final String keyword;

    public HistoryItemClickListener(BookHistoryAdapter adapter, String keyword) {
        this.adapter = adapter;
        this.keyword = keyword;
    }

    @Override
    public final void onClick(View v) {
        // The callback is read at click time, so it may be set after this listener is built.
        adapter.clickListener.invoke(keyword);
    }
}
