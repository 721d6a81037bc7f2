/*
 * Holds the shared state of a chapter-selection screen: the host activity, the chapter lists, the
 * adapter, the book, and the sort flag that ChapterItemClickListener reads.
 */
package app.chapter;

import com.calriria.doctor.ui.book.ChapterActivity;

import app.model.Book2;
import app.book2.ChapterRepository;
import app.pagestyle.ChapterListAdapter;

import java.util.ArrayList;

public final class ChapterSelectState {
    public ChapterActivity activity;
    public ArrayList chapters = new ArrayList<>();
    public ArrayList reverseChapters = new ArrayList<>();
    public ChapterRepository chapterDao;
    public ChapterListAdapter adapter;
    public Book2 book;
    /**
     * Nonzero means descending, and the click listener then mirrors row positions against the size
     * of chapters.
     */
    public int descending = 0;
    public ChapterSelectState(ChapterActivity activity) {
        this.activity = activity;
        this.chapterDao = ChapterRepository.getInstance();
    }
}
