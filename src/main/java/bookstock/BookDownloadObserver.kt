/*
 * Handles each emitted Book: the first emission per activity posts a book-list refresh event, and
 * every emission marks the book added and caches its book_id on disk.
 */
package bookstock

import androidx.lifecycle.Observer
import app.book.reader.FileUtils
import app.chat.EventBus
import app.config.DownloadIdHelper
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.Book
import com.calriria.doctor.ui.book.stock.BookStockActivity

/**
 * 书籍下载观察者
 */
class BookDownloadObserver(
    private val activity: BookStockActivity
) : Observer<Book> {

    override fun onChanged(book: Book) {
        // hasLoaded makes the refresh event fire once per activity, not once per emission.
        if (!activity.hasLoaded) {
            activity.hasLoaded = true
            EventBus.get("REFRESH_BOOK_LIST").post("")
        }
        book.setIs_add()
        val url = book.file_url
        val path = FileUtils.getBookFilePath(book.file_url)
        val downloadId = DownloadIdHelper.createId(url, path)
        // The key is built from the download id derived from the file URL and its local path.
        CacheDiskStaticUtils.put("book_download_id_$downloadId", book.book_id)
    }
}
