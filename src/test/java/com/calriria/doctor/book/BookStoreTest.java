/*
 * Opens the shelf from a signed-in account, goes to the store from it and checks category
 * filtering and adding books. Adding marks the row and appends the id to the server's shelf. It
 * also downloads the book into the local database with a non-empty chapter file. The shelf screen
 * is kept stopped under the store and restarted at the end, where it must show both added books.
 */
package com.calriria.doctor.book;

import app.util4.DoctorRouter;
import com.calriria.doctor.ui.book.list.MyBookListActivity;
import com.calriria.doctor.ui.book.stock.BookStockActivity;
import com.calriria.doctor.R;
import java.io.File;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

/** D30: the book store: books by category; adding one puts it on the shelf and downloads its file. */
public class BookStoreTest extends BookTestBase {
    @Test
    public void addBookToShelfDownloadsIt() {
        signInHere();
        DoctorRouter.routeWith(host, "bookList");
        // Built from the intent the route started; the controller is kept so the shelf can be
        // stopped and restarted by hand.
        ActivityController<MyBookListActivity> shelfScreen = tracked(Robolectric.buildActivity(MyBookListActivity.class, nextStarted())).setup();
        MyBookListActivity shelf = shelfScreen.get();
        tap(shelf, R.id.topTextAction);
        BookStockActivity store = follow(BookStockActivity.class);
        shelfScreen.pause().stop();   // under the store, as on a device
        idle(500);
        assertTrue(shows(store, "中医基础入门") && shows(store, "舌诊要点"));

        tapText(store, "临床手册");
        idle(500);
        assertFalse("only the category's books", shows(store, "中医基础入门"));
        assertTrue(shows(store, "舌诊要点"));
        assertEquals("the tapped category is highlighted", android.view.View.VISIBLE,
                rowWith(store, "临床手册").findViewById(R.id.selectedTag).getVisibility());

        tapInRow(store, "舌诊要点", R.id.tvBookAction);
        idle(500);
        assertEquals(java.util.List.of("3"), shelf());
        String id = "3";
        assertTrue(shows(store, "已添加"));
        // The download runs after the add, so the test waits for the local record.
        idleUntil(() -> localBook(id) != null);
        assertNotNull("the downloaded book is kept on the device", localBook(id));
        assertTrue(new File(localBook(id).getChapterUrl()).length() > 0);

        tapInRow(store, "常用方剂速查", R.id.tvBookAction);
        idle(500);
        shelfScreen.restart().resume();   // back to the shelf
        idleUntil(() -> shows(shelf, "常用方剂速查"));
        assertTrue("both books added in one visit", shows(shelf, "舌诊要点") && shows(shelf, "常用方剂速查"));
    }
}
