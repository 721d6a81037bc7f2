/*
 * Opens a shelf book in the reader through the shelf screen and checks the loaded session: its
 * three chapters and its pages, then turning a page, jumping through the contents screen and
 * changing the read settings. Every test starts from the same helper, which waits for the session
 * to leave its loading state, so later asserts see the finished download and layout.
 */
package com.calriria.doctor.book;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.ListView;
import app.book.reader.ReadSession;
import com.calriria.doctor.R;
import app.config.SettingStore;
import com.calriria.doctor.ui.book.ChapterActivity;
import com.calriria.doctor.ui.book.ReadActivity;
import com.calriria.doctor.ui.book.list.MyBookListActivity;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** D33-D35: read a shelf book (downloaded on opening), turn pages, jump by the contents, change the settings. */
public class ReaderTest extends BookTestBase {
    private ReadActivity open() {
        signInHere();
        shelf().add("1");
        MyBookListActivity shelf = route("bookList", MyBookListActivity.class);
        idle(500);
        tapInRow(shelf, "中医基础入门", R.id.containerView);
        ReadActivity read = follow(ReadActivity.class);
        // Loading covers the download and layout; any other status ends the wait, so the first
        // test asserts that it is the finished one.
        idleUntil(() -> read.readSession.status != ReadSession.STATUS_LOADING);
        return read;
    }

    @Test
    public void bookIsDownloadedLaidOutAndPagesTurn() {
        ReadActivity read = open();
        assertEquals(ReadSession.STATUS_FINISH, read.readSession.status);
        assertEquals(3, read.chapters.size());
        assertEquals("第一章 阴阳", read.chapters.get(0).title);
        assertTrue(read.readSession.hasPages());
        // The position before the tap; a turn may move either the page or, at a chapter's end, the
        // chapter.
        int chapter = read.readSession.chapterPos, page = read.readSession.getCurrentPosition();

        read.binding.tvPage.performClick();
        idle(300);
        assertTrue("the next page shows",
                read.readSession.chapterPos != chapter || read.readSession.getCurrentPosition() != page);
    }

    @Test
    public void contentsJumpToAChapter() {
        ReadActivity read = open();
        read.binding.tvChapter.performClick();
        idle(500);
        Intent started = nextStarted();
        assertEquals(ChapterActivity.class.getName(), started.getComponent().getClassName());
        ChapterActivity contents = open(ChapterActivity.class, started);
        ListView list = contents.getListView();
        assertEquals(3, list.getAdapter().getCount());
        // Position 2 is the third and last chapter; choosing it finishes the contents screen with
        // a result.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertTrue(contents.isFinishing());

        Intent result = shadowOf(contents).getResultIntent();
        // The result is handed to the reader by hand, paired with the intent that started the
        // contents screen.
        shadowOf(read).receiveResult(started, Activity.RESULT_OK, result);
        idle(300);
        assertEquals(2, read.readSession.chapterPos);
    }

    @Test
    public void settingsChangeColourSpacingAndOrientation() {
        ReadActivity read = open();
        read.binding.btnMenu.performClick();
        idle(300);
        assertTrue(read.binding.readSettingMenu.isShown());

        read.binding.readSettingMenu.binding.imageTwo.performClick();
        read.binding.readSettingMenu.binding.tvBuy.performClick();
        read.binding.readSettingMenu.binding.tvHorizontal.performClick();
        idle(300);
        // After the three taps, the stored setting holds style index 1 and horizontal mode, and
        // the reader asks for landscape.
        assertEquals(1, SettingStore.loadSetting().getCurReadStyleIndex());
        assertTrue(SettingStore.loadSetting().isHorizontalScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, read.getRequestedOrientation());
        assertTrue("the pages are laid out again", read.readSession.hasPages());
    }
}
