/*
 * Answers chapter questions for a book: whether a chapter's cached file exists on disk, and the
 * stored chapter rows in order. getInstance hands out one shared repository through double-checked
 * locking. Reading goes straight to the database behind AppHolder's DAO session.
 */
package app.book2;

import android.database.Cursor;

import app.chat.PathUtils;
import app.callphone.AppHolder;
import app.model.Chapter;
import app.base.BaseManager;
import reader.cache.ReaderConstants;
import app.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ChapterRepository extends BaseManager {

    public static volatile ChapterRepository instance;

    public static ChapterRepository getInstance() {
        if (instance == null) synchronized (ChapterRepository.class) {
            if (instance == null) instance = new ChapterRepository();
        }
        return instance;
    }

    /**
     * True when a file exists at the cache directory plus book id, a separator, the file name and
     * ".fy".
     */
    public static boolean isDownloaded(String bookId, String fileName) {
        return new File(PathUtils.join(new StringBuilder().append(ReaderConstants.bookCacheDir).append(bookId), File.separator, fileName, ".fy")).exists();
    }



    /**
     * An empty id or a failed query gives an empty list, and an error partway through returns the
     * rows read so far; columns are read by position, so the table's column order must match
     * indexes 0 to 7.
     */
    public final List<Chapter> getChapters(String bookId) {
        if (StringUtils.isEmpty(bookId))
            return new ArrayList<>();

        List<Chapter> chapterList = new ArrayList<>();
        String sql = "select * from chapter where book_id = ? order by number";
        String[] params = new String[] { bookId };
        Cursor c = null;
        try {
            c = AppHolder.get().daoSession.getDatabase().rawQuery(sql, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (c == null)
                return chapterList;
            Chapter model;
            while (c.moveToNext()) {
                model = new Chapter();
                model.id = c.getString(0);
                model.bookId = c.getString(1);
                model.number = c.getInt(2);
                model.title = c.getString(3);
                model.url = c.getString(4);
                model.content = c.getString(5);
                model.wordCount = c.getInt(6);
                model.cacheStatus = c.getInt(7);
                chapterList.add(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed in every case, including after an error inside the loop.
            if (c != null)
                c.close();
        }

        return chapterList;
    }
}
