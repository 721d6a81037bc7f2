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
        return AppHolder.get().daoSession.getBookDao().load(id);
    }

    /** Runs the looper until [done] holds (downloads and parsing run on other threads), at most 5 s. */
    protected static void idleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) idle(100);
    }
}
