/*
 * Observer that reacts to a book emitted from the search screen: it may post a list refresh event,
 * marks the book, and caches the book id under a key built from a download id.
 */
package app.booksearch.listener

import app.book.reader.FileUtils
import app.chat.EventBus
import app.config.DownloadIdHelper
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.Book
import com.calriria.doctor.ui.book.search.BookSearchActivity
import androidx.lifecycle.Observer

class BookDownloadObserver(
    private val activity: BookSearchActivity,
) : Observer<Book> {

    override fun onChanged(book: Book) {
        // The refresh event is posted only while isSearching is false, and the flag is set first,
        // so repeated emissions do not post again until something clears it.
        if (activity.isSearching.not()) {
            activity.isSearching = true
            EventBus.get("REFRESH_BOOK_LIST").post("")
        }
        book.setIs_add()
        // The download id comes from the file URL and its local book path, and the cached book_id
        // is stored under that id.
        val downloadId = DownloadIdHelper.createId(
            book.file_url,
            FileUtils.getBookFilePath(book.file_url),
        )
        CacheDiskStaticUtils.put("book_download_id_$downloadId", book.book_id)
    }
}
