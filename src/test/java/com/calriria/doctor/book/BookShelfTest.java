/*
 * Fills the signed-in account's shelf on the server, opens the shelf screen by route and drives it
 * by touch. One test checks that a tapped book starts the reader with its id and file address. The
 * other walks the choose-and-remove flow: cancelling the dialog or having nothing chosen leaves
 * the shelf whole, and only a confirmed removal drops the chosen book.
 */
package com.calriria.doctor.book;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.book.ReadActivity;
import com.calriria.doctor.ui.book.list.MyBookListActivity;
import java.util.List;
import org.junit.Test;

import static org.junit.Assert.*;

/** D32: my shelf: a book opens in the reader; removing books needs a choice and a confirmation. */
public class BookShelfTest extends BookTestBase {
    /**
     * The ids go into the server's shelf list before the route opens the screen, so its first load
     * shows them.
     */
    private MyBookListActivity shelfWith(String... ids) {
        signInHere();
        shelf().addAll(List.of(ids));
        MyBookListActivity shelf = route("bookList", MyBookListActivity.class);
        idle(500);
        return shelf;
    }

    @Test
    public void bookOpensInTheReader() {
        MyBookListActivity shelf = shelfWith("1");
        tapInRow(shelf, "中医基础入门", R.id.containerView);
        Intent next = nextStarted();
        assertEquals(ReadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("EXTRA_BOOK_ID"));
        assertTrue(next.getStringExtra("EXTRA_BOOK_FILE_URL").endsWith("1.epub"));
    }

    @Test
    public void removeChosenBooksAfterConfirming() {
        MyBookListActivity shelf = shelfWith("1", "3");
        assertTrue(shows(shelf, "中医基础入门") && shows(shelf, "舌诊要点"));
        View book = rowWith(shelf, "舌诊要点").findViewById(R.id.containerView);
        // a held press chooses the book, and its release doesn't undo that; a tap takes it back
        book.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The 800 ms between the down and up events, matching their event times, makes the press a
        // long one.
        idle(800);
        book.dispatchTouchEvent(MotionEvent.obtain(0, 800, MotionEvent.ACTION_UP, 5, 5, 0));
        idle(300);
        assertTrue("choosing books shows the remove action", view(shelf, R.id.topIconAction).isShown());
        tap(shelf, R.id.topIconAction);
        assertTrue(shows(shelf, "确定将选中的1本书籍移出我的书架?"));
        tapText(shelf, "取消");
        idle(300);
        rowWith(shelf, "舌诊要点").findViewById(R.id.containerView).performClick();
        idle(300);
        tap(shelf, R.id.topIconAction);
        assertEquals("none chosen: nothing asked, nothing removed", 2, shelf().size());

        book = rowWith(shelf, "舌诊要点").findViewById(R.id.containerView);
        // A tap now chooses the book again, which the one-book confirmation below shows.
        book.performClick();
        idle(300);
        tap(shelf, R.id.topIconAction);
        assertTrue(shows(shelf, "确定将选中的1本书籍移出我的书架?"));
        tapText(shelf, "确定");
        idle(800);
        assertEquals(List.of("1"), shelf());
        assertFalse(shows(shelf, "舌诊要点"));
    }
}
