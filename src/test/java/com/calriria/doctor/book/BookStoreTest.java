package com.calriria.doctor.book;

import com.calriria.doctor.ui.book.list.MyBookListActivity;
import com.calriria.doctor.ui.book.stock.BookStockActivity;
import com.calriria.doctor.R;
import java.io.File;
import org.junit.Test;

import static org.junit.Assert.*;

/** D30: the book store: books by category; adding one puts it on the shelf and downloads its file. */
public class BookStoreTest extends BookTestBase {
    @Test
    public void addBookToShelfDownloadsIt() {
        MyBookListActivity shelf = route("bookList", MyBookListActivity.class);
        tap(shelf, R.id.topTextAction);
        BookStockActivity store = follow(BookStockActivity.class);
        idle(500);
        assertTrue(shows(store, "中医基础入门") && shows(store, "舌诊要点"));

        tapText(store, "临床手册");
        idle(500);
        assertFalse("only the category's books", shows(store, "中医基础入门"));
        assertTrue(shows(store, "舌诊要点"));

        tapInRow(store, "舌诊要点", R.id.tvBookAction);
        idle(500);
        assertEquals(java.util.List.of("3"), shelf());
        String id = "3";
        assertTrue(shows(store, "已添加"));
        idleUntil(() -> localBook(id) != null);
        assertNotNull("the downloaded book is kept on the device", localBook(id));
        assertTrue(new File(localBook(id).getChapterUrl()).length() > 0);
    }
}
