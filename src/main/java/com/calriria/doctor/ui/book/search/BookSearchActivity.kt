/*
 * Runs a book search screen: text typed into etSearch goes through search() to the view model,
 * whose result LiveData feeds stockAdapter, while a flexbox list shows recent queries. Search
 * history lives in memory while the screen is open, loaded from the disk cache in initPage and
 * written back as a "|"-joined string in onDestroy. A download listener registered in initPage and
 * removed in onDestroy turns each finished download that has a cached id into a local Book2
 * record. updateViewVisibility picks between the history panel, the results list and the empty
 * hint from keyword and the result data already held.
 */
package com.calriria.doctor.ui.book.search

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.StatusBarUtils
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityBookSearchBinding
import com.calriria.doctor.ui.book.stock.BookStockViewModel
import com.calriria.doctor.ui.book.stock.adapter.BookStockAdapter
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.context.ContextHelper
import app.config.DownloadIdHelper
import app.booksearch.listener.BookDownloadObserver
import app.booksearch.listener.BookListObserver
import app.booksearch.listener.BookRefreshListener
import download.DownloadTask
import download.FileDownloadTask
import app.startup.AppExecutors
import app.book.reader.FileUtils
import app.model.Book2
import app.book2.BookManager
import app.theme.ColorResolver
import app.theme.getDrawableById

class BookSearchActivity : BaseBindingActivity<ActivityBookSearchBinding>() {

    // 获取搜索业务逻辑类
    @BindViewModel(model = BookStockViewModel::class)
    @Keep
    lateinit var mViewModel: BookStockViewModel

    var isSearching = false
    /**
     * Reset to 1 by every search() call before loading.
     */
    var pageNumber: Int = 1
    /**
     * Holds the trimmed text of the latest search attempt; updateViewVisibility shows history only
     * while it is empty.
     */
    var keyword  = ""
    /**
     * Newest query first; search() drops the oldest entry before adding when ten or more are held.
     */
    private val searchHistory = ArrayList<String>()

    // 搜索结果适配器
    val stockAdapter = BookStockAdapter(true, addClick = {
        mViewModel.addBookToShelf(it)
    })

    // 搜索历史记录
    private val historyAdapter = BookHistoryAdapter(
        click = {
            binding.etSearch.clearFocus()
            binding.etSearch.setText(it)
            binding.etSearch.setSelection(binding.etSearch.length())
            search(true)
        }
    )

    /**
     * Only success is handled; start and failure callbacks do nothing.
     */
    private val downloadTaskListener = object : DownloadIdHelper.DownloadListener {
        override fun onDownloadStart(task: DownloadTask) {}

        override fun onDownloadSuccess(task: DownloadTask) {
            val downloadTask = task as FileDownloadTask
            Log.e("downloadSuccess:", downloadTask.filePath ?: "")

            val file = FileUtils.createFile(downloadTask.filePath ?: "")
            // The key is built from the task id, e.g. task 42 reads book_download_id_42; with no
            // cached id the book is not saved.
            val downloadId: String? = CacheDiskStaticUtils.getString("book_download_id_${downloadTask.id}")
            if (file.exists() && downloadId != null) {
                // 保存书籍
                val book = Book2()
                book.id = downloadId
                // For example story.epub becomes story; each extension is removed wherever it
                // appears in the name.
                book.name = file.name.replace(".epub","").replace(".txt","")
                book.chapterUrl =file.absolutePath
                book.type = "本地书籍"
                book.historyChapterId = "未开始阅读"
                book.newestChapterTitle = "未拆分章节"
                book.author = "本地书籍"
                book.source = "local"
                book.desc = "无"
                book.setIsCloseUpdate(true)
                BookManager.getInstance().saveBook(book)
            }
            // Runs even when nothing was saved, redrawing every result row on the main thread.
            AppExecutors.runOnMain {
                stockAdapter.notifyDataSetChanged()
            }
        }

        override fun onDownloadFailed(task: DownloadTask) {}

    }


    override fun onDestroy() {
        super.onDestroy()
        // Joining happens on a background thread and skips empty entries, so a reload never reads
        // blank segments; e.g. [a, b] is stored as a|b.
        AppExecutors.runInBackground {
            CacheDiskStaticUtils.put("CACHE_BOOK_SEARCH", searchHistory.filter { e -> e.isNotEmpty() }.joinToString("|"))
        }
        // Unregisters so this destroyed screen no longer receives download callbacks.
        DownloadIdHelper.listeners.remove(downloadTaskListener)
    }


    override fun initPage(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, ColorResolver.getColor(ContextHelper.getCurrentApplication(), R.color.white))
        binding.apply {
            recyclerView2.layoutManager = FlexboxLayoutManager(this@BookSearchActivity)
            recyclerView2.addItemDecoration(FlexboxItemDecoration(this@BookSearchActivity).apply {
                setDrawable(getDrawableById(ContextHelper.getCurrentApplication(), R.drawable.ic_line_divider_flex))
            })
            recyclerView2.adapter = historyAdapter
            historyAdapter.setList(searchHistory)

            // 从缓存中获取查询历史记录
            searchHistory.clear()
            // A missing cache value becomes an empty string, which splits into a single empty
            // entry that the next line removes; "a|b" yields [a, b].
            searchHistory.addAll((CacheDiskStaticUtils.getString("CACHE_BOOK_SEARCH") ?: "").split("|"))
            searchHistory.remove("")
            // Runs while keyword is still empty, so the screen opens on the history panel when any
            // history exists.
            updateViewVisibility()

            // 搜索结果列表
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    R.dimen.dp_10,
                    R.dimen.dp_10,
                    R.dimen.dp_32,
                    0,
                    R.dimen.dp_70
                )
            )
            recyclerView.adapter = stockAdapter

            // 加载更多搜索结果
            smartRefreshLayout.v(BookRefreshListener(this@BookSearchActivity))

            // 搜索事件监听器，点击搜索按钮、关闭按钮的处理函数
            etSearch.setOnEditorActionListener { _, _, _ ->
                keyword = etSearch.text.toString().trim()
                // Returning false leaves the editor action to the default handling.
                if (keyword.isEmpty()) {
                    return@setOnEditorActionListener false
                }
                if (!searchHistory.contains(keyword) && keyword.isNotEmpty()) {
                    // search() then removes this entry and re-adds it at the front, so the query
                    // ends up once, first in the list.
                    searchHistory.add(0,keyword)
                }
                search(true)
                false
            }
            etSearch.doAfterTextChanged {
                // The search button is enabled and highlighted only while the field holds text.
                tvSearch.isEnabled = it.isNullOrEmpty().not()
                tvSearch.isSelected = it.isNullOrEmpty().not()
                if (it.isNullOrEmpty()) {
                    // Clearing the text empties the result data and resets keyword, so
                    // updateViewVisibility falls back to the history panel.
                    stockAdapter.data.clear()
                    keyword = ""
                    updateViewVisibility()
                }
            }
            tvSearch.setOnClickListener {
                etSearch.clearFocus()
                search(true)
            }
            tvClearHistory.setOnClickListener { // 清空搜索历史记录
                searchHistory.clear()
                updateViewVisibility()
            }
            chatBackView.setOnClickListener { finish() }

            // Focus and the soft keyboard are requested so typing can start as soon as the screen
            // opens.
            binding.etSearch.isFocusable = true
            binding.etSearch.isFocusableInTouchMode = true
            binding.etSearch.requestFocus()
            KeyboardUtils.showSoftInput()

            // results go into the list (BookListObserver); a book added to the shelf is downloaded
            mViewModel.bookListLiveData.observe(this@BookSearchActivity, BookListObserver(this@BookSearchActivity))
            mViewModel.selectedBookLiveData.observe(this@BookSearchActivity, BookDownloadObserver(this@BookSearchActivity))
            // A second observer on the same LiveData redraws all result rows whenever the selected
            // book changes.
            mViewModel.selectedBookLiveData.observe(this@BookSearchActivity) {
                stockAdapter.notifyDataSetChanged()
            }

            DownloadIdHelper.addListener(downloadTaskListener)
        }
    }

    /**
     * Reads the query from the field rather than from keyword, so callers only need to set the
     * text first. clear = true marks a new search: it hides the keyboard and moves the query to
     * the front of the history; pageNumber is reset either way and clear is passed on to
     * loadBooks.
     */
    fun search(clear: Boolean) {
        keyword = binding.etSearch.text.toString().trim()
        if(keyword.isEmpty()){
            return
        }
        pageNumber = 1
        if (clear){
            KeyboardUtils.hideSoftInput(this@BookSearchActivity)
            if (searchHistory.contains(keyword)) {
                searchHistory.remove(keyword)
            }
            // 最多保留 10 条历史记录
            if (searchHistory.size>=10){
                // With ten held, the last (oldest) entry goes before the new one is added, e.g.
                // ten queries plus a new one leaves the newest ten.
                searchHistory.removeAt(searchHistory.lastIndex)
            }
            searchHistory.add(0,keyword)
        }
        mViewModel.loadBooks(null,keyword, pageNumber,clear)
    }

    fun updateViewVisibility() {
        binding.apply {
            if (keyword.isEmpty()){
                tvEmptyTips.visibility = View.GONE
                smartRefreshLayout.visibility = View.GONE
                // Checking the first entry also hides the panel when the history holds only a
                // blank string.
                if (searchHistory.isEmpty() || searchHistory[0].isEmpty()) {
                    historyLayout.visibility = View.GONE
                } else {
                    historyLayout.visibility = View.VISIBLE
                    historyAdapter.setList(searchHistory)
                }
            }else{
                historyLayout.visibility = View.GONE
                // Uses whatever data the results adapter holds at this moment, so calling this
                // before results arrive shows the empty hint.
                if (stockAdapter.data.isEmpty()){
                    tvEmptyTips.visibility = View.VISIBLE
                    smartRefreshLayout.visibility = View.GONE
                }else{
                    tvEmptyTips.visibility = View.GONE
                    smartRefreshLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
