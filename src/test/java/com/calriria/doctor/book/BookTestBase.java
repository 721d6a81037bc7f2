/*
 * Gives the book tests a reset of the reader's static state before each test, plus two lookups:
 * the account's shelf list on the server and a locally stored book by id.
 */
package com.calriria.doctor.book;

import android.app.Activity;
import app.callphone.AppHolder;
import app.config.DownloadIdHelper;
import app.model.Book2;
import com.calriria.doctor.service.ServiceTest;
import java.util.List;
import org.junit.Before;

/** The book tests: the reader's database and downloads start afresh with each test's application. */
public abstract class BookTestBase extends ServiceTest {
    @Before
    public void freshBookState() {
        AppHolder.instance = null;
        DownloadIdHelper.listeners.clear();
        DownloadIdHelper.tasks.clear();
        app.config.SettingStore.cachedSetting = null;
    }

    protected List<String> shelf() {
        return account().list("bookshelf");
    }

    protected static Book2 localBook(String id) {
        // BookStoreTest polls this until it stops returning null.
        return AppHolder.get().daoSession.getBookDao().load(id);
    }
}
