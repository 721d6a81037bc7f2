/*
 * Opens the store's search and runs a query through the keyboard search action, checking which
 * titles show. It adds one result to the shelf, then confirms that a query with no match takes the
 * earlier result off the screen.
 */
package com.calriria.doctor.book;

import android.view.inputmethod.EditorInfo;
import com.calriria.doctor.databinding.ActivityBookSearchBinding;
import com.calriria.doctor.ui.book.search.BookSearchActivity;
import com.calriria.doctor.ui.book.stock.BookStockActivity;
import com.calriria.doctor.R;
import org.junit.Test;

import static org.junit.Assert.*;

/** D31: search the store by name and add a result to the shelf. */
public class BookSearchTest extends BookTestBase {
    @Test
    public void searchShowsMatchesAndAddsOne() {
        BookStockActivity store = route("bookrack", BookStockActivity.class);
        tap(store, R.id.rightActionView);
        BookSearchActivity search = follow(BookSearchActivity.class);
        ActivityBookSearchBinding b = (ActivityBookSearchBinding) search.getBinding();

        b.etSearch.setText("方剂");
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(800);
        assertTrue(shows(search, "速查"));
        assertFalse(shows(search, "舌诊要点"));

        // The row is found by its author text; its action button adds that book, id 2 on the
        // server's shelf list, as asserted below.
        rowWith(search, "平台编写组").findViewById(R.id.tvBookAction).performClick();
        idle(300);
        idle(500);
        assertEquals(java.util.List.of("2"), shelf());

        b.etSearch.setText("没有这本书");
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(800);
        assertFalse(shows(search, "速查"));
    }
}
