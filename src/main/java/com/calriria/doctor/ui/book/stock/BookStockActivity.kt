/*
 * Shows book categories in one list and the books of the chosen category in a second, and loads
 * them through BookStockViewModel. Picking a category resets paging and asks the view model for
 * that category's books. Three observer objects, each built with this activity, receive the view
 * model's LiveData results. A download listener is registered in initPage and removed in
 * onDestroy. When a file download succeeds, it saves the file as a local Book2 and refreshes the
 * book list.
 */
package com.calriria.doctor.ui.book.stock

import android.os.Bundle
import android.util.Log
import androidx.annotation.Keep
import app.book2.BookManager
import bookstock.BookDownloadObserver
import bookstock.BookListObserver
import bookstock.BookStockRefreshListener
import bookstock.LoadBooksCoroutine
import bookstock.PairObserver
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityBookStockBinding
import com.calriria.doctor.ui.book.stock.adapter.BookCategoryAdapter
import com.calriria.doctor.ui.book.stock.adapter.BookStockAdapter
import com.calriria.doctor.ui.common.title.CommonTitleWithIconLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.config.DownloadIdHelper
import download.DownloadTask
import download.FileDownloadTask
import app.startup.AppExecutors
import app.model.Book2
import app.book.reader.FileUtils
import app.util4.DoctorRouter
import java.io.File

class BookStockActivity : BaseBindingActivity<ActivityBookStockBinding>() {

    @Keep
    @BindViewModel(model = BookStockViewModel::class)
    lateinit var mViewModel: BookStockViewModel

    var page = 1
    var hasLoaded = false
    var categoryId = ""

    val categoryBooks = ArrayList<Any>()

    /**
     * Only onDownloadSuccess acts; start and failure events are ignored.
     */
    private val downloadListener = object : DownloadIdHelper.DownloadListener {
        override fun onDownloadStart(task: DownloadTask) {
        }

        override fun onDownloadSuccess(task: DownloadTask) {
            // Assumes every task delivered to this listener is a FileDownloadTask.
            val fileDownloadTask = task as FileDownloadTask
            Log.e("downloadSuccess:", fileDownloadTask.filePath ?: "")
            val file = FileUtils.createFile(fileDownloadTask.filePath ?: "")
            // The book id is read from the disk cache under "book_download_id_" plus the download
            // id. With no cached entry nothing is saved, but the list is still refreshed below.
            CacheDiskStaticUtils.getString("book_download_id_${fileDownloadTask.id}")?.let { saveLocalBook(it, file) }
            // The adapter is notified through AppExecutors.runOnMain, so the redraw happens on the
            // main thread whichever thread reported success.
            AppExecutors.runOnMain {
                bookAdapter.notifyDataSetChanged()
            }
        }

        override fun onDownloadFailed(task: DownloadTask) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addListener in initPage, so the helper stops calling into this activity after
        // it is destroyed.
        DownloadIdHelper.listeners.remove(downloadListener)
    }

    private fun saveLocalBook(id: String, file: File) {
        // A missing file saves nothing.
        if (file.exists()) {
            val book = Book2()
            book.setId(id)
            // Every ".epub" and ".txt" in the file name is removed, so "Novel.epub" becomes
            // "Novel".
            book.setName(file.name.replace(".epub", "").replace(".txt", ""))
            book.setChapterUrl(file.absolutePath)
            book.setType("本地书籍")
            book.setHistoryChapterId("未开始阅读")
            book.setNewestChapterTitle("未拆分章节")
            book.setAuthor("本地书籍")
            book.setSource("local")
            book.setDesc("无")
            book.setIsCloseUpdate(true)
            BookManager.getInstance().saveBook(book)
        }
    }

    /**
     * Choosing a category highlights its row, restarts paging at 1 and reloads with the loading
     * indicator shown.
     */
    val categoryAdapter: BookCategoryAdapter = BookCategoryAdapter {
        page = 1
        categoryId = it.category_id
        // The full notify redraws both the previously highlighted row and the new one.
        categoryAdapter.selectedPosition = categoryAdapter.getItemPosition(it)
        categoryAdapter.notifyDataSetChanged()
        mViewModel.loadBooks(categoryId, null, page, true)
    }

    val bookAdapter = run {
        // The button callback calls addBookToShelf; on success the view model posts the book to
        // selectedBookLiveData, which BookDownloadObserver watches.
        BookStockAdapter(false) { book ->
            mViewModel.addBookToShelf(book)
        }
    }


    override fun initPage(savedInstanceState: Bundle?) {
        binding.firstRecyclerView.itemAnimator = null
        binding.firstRecyclerView.adapter = categoryAdapter

        binding.secondRecyclerView.itemAnimator = null
        // dimension resource ids for the item spacing and divider
        binding.secondRecyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                2131165484,
                2131165484,
                2131165484,
                0,
                2131165574
            )
        )
        binding.secondRecyclerView.adapter = bookAdapter

        // The pull-to-refresh listener is built with this activity.
        binding.refreshLayout.v(BookStockRefreshListener(this))
        mViewModel.apply {
            // categoryBookLiveData carries a category list and book list pair, and
            // bookListLiveData carries book pages from loadBooks.
            categoryBookLiveData.observe(this@BookStockActivity, PairObserver(this@BookStockActivity))
            bookListLiveData.observe(this@BookStockActivity, BookListObserver(this@BookStockActivity))
            selectedBookLiveData.observe(this@BookStockActivity, BookDownloadObserver(this@BookStockActivity))
        }
        // The listener is registered only here and removed in onDestroy.
        DownloadIdHelper.addListener(downloadListener)

        // The loading indicator is turned on before the first load starts.
        mViewModel.showLoading(true)
        // The first load runs as LoadBooksCoroutine inside the view model's launchUI scope.
        mViewModel.launchUI { LoadBooksCoroutine(mViewModel).execute() }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createTitleLayout(): TitleLayout {
        // The search icon opens the "bookSearch" route.
        return CommonTitleWithIconLayout(this, "书库", R.drawable.common_search) {
            DoctorRouter.route(this, "bookSearch")
        }
    }

}
