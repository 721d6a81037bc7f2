/*
 * Implements a search screen that keeps a list of recent keywords, loads it from the disk cache
 * when the page is set up and writes it back in the background on destroy. Typing into the search
 * box runs a search without saving history. The search button and a tap on a history entry run a
 * search that moves the keyword to the front of the history. The subclass supplies the result
 * list, the loading, the clearing and its own views, and `prepareCache` runs before each cache
 * read and write. `updateViewState` shows the history, the empty tip or the results, depending on
 * `keyword` and `getResultList()`.
 */
package com.calriria.doctor.base

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.compose.animation.TrimmedText
import app.activity.SearchEditorActionListener
import app.context.ContextHelper
import app.startup.AppExecutors
import app.theme.ColorResolver
import app.theme.getDrawableById
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.utils.StatusBarUtils
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.calriria.doctor.R
import com.calriria.doctor.databinding.ActivityBaseSearchBinding
import com.calriria.doctor.ui.book.search.BookHistoryAdapter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as RefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

abstract class BaseSearchActivity : BaseBindingActivity<ActivityBaseSearchBinding>() {

    /**
     * Reset to 1 by each new search and by pull-to-refresh; load-more passes it on unchanged here.
     */
    var pageNum = 1
    /**
     * Holds the trimmed search text; while it is empty, `updateViewState` shows the history
     * instead of results.
     */
    var keyword = ""
    private val searchHistory = ArrayList<String>()

    override fun onDestroy() {
        super.onDestroy()
        AppExecutors.runInBackground {
            // History is stored as one "|"-separated string
            var cache = ""
            searchHistory.forEach {
                if (it.isNotEmpty()) {
                    // Empty entries are skipped, so ["a", "", "b"] is stored as "a|b".
                    cache = if (cache.isEmpty()) it else "$cache|$it"
                }
            }
            // Runs before the write, as it does before the read in `initPage`.
            prepareCache()
            CacheDiskStaticUtils.put("LIBRARY_CACHE_KEY", cache)
        }
    }

    private val historyAdapter: BookHistoryAdapter =
        BookHistoryAdapter(click = { s ->
            with(binding) {
                // Focus is cleared first because `afterTextChanged` only acts while `etSearch` has
                // focus, so `setText` here does not start a second search that skips saving
                // history.
                etSearch.clearFocus()
                etSearch.setText(s)
                etSearch.setSelection(binding.etSearch.length())
                performSearch(true)
            }
        })

    override fun initPage(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, ColorResolver.getColor(ContextHelper.currentApplication, R.color.white))
        with(binding) {
            initViews()
            tvEmptyTips.text = "没有找到相关医案，请重新搜索。"
            recyclerView.layoutManager = FlexboxLayoutManager(this@BaseSearchActivity)
            recyclerView.addItemDecoration(FlexboxItemDecoration(this@BaseSearchActivity).apply {
                setDrawable(getDrawableById(ContextHelper.currentApplication, R.drawable.search_flow_layout))
            })
            recyclerView.adapter = historyAdapter
            historyAdapter.setList(searchHistory)

            searchHistory.clear()

            prepareCache()

            // A missing key becomes "", and "".split("|") gives [""]; `remove("")` then drops that
            // single empty entry.
            val cacheVal = CacheDiskStaticUtils.getString("LIBRARY_CACHE_KEY") ?: ""
            searchHistory.addAll(cacheVal.split("|"))
            searchHistory.remove("")
            updateViewState()

            smartRefreshLayout.setOnRefreshLoadMoreListener(object : RefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh restarts from page 1 and passes false as `showEmpty`; load-more
                    // keeps the current page.
                    pageNum = 1
                    loadSearchResults(keyword, false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadSearchResults(keyword, false)
                }
            })

            backView.setOnClickListener { onBackPressed() }

            etSearch.setOnEditorActionListener(
                SearchEditorActionListener(
                    this@BaseSearchActivity
                )
            )
            tvSearch.setOnClickListener { performSearch(true) }
            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only edits made while the box has focus count, so text set from code after
                    // `clearFocus` is ignored.
                    if (currentFocus == etSearch) {
                        keyword = etSearch.text.toString().trim()
                        if (keyword.isEmpty()) {
                            // Clearing the box removes the old results and brings the history
                            // back.
                            clearResults()
                            updateViewState()
                        } else performSearch(false)
                    }
                }
            })
            tvClearHistory.setOnClickListener {
                // This clears only the in-memory list; the cache is rewritten from it in
                // `onDestroy`.
                searchHistory.clear()
                updateViewState()
            }
            with(etSearch) {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                KeyboardUtils.toggleSoftInput()
            }
        }
    }

    abstract fun clearResults()

    fun performSearch(saveHistory: Boolean) {
        // An empty keyword stops here, so `pageNum` and the history stay unchanged.
        keyword = TrimmedText.of(binding.etSearch)
        if (keyword.isEmpty()) return

        pageNum = 1
        if (saveHistory) {
            KeyboardUtils.hideSoftInput(this)
            // A repeated keyword is moved rather than duplicated: with [a, b, c], searching "b"
            // gives [b, a, c]. With 10 entries, a new keyword drops the oldest and is inserted at
            // index 0, so the size stays 10.
            if (searchHistory.contains(keyword)) {
                searchHistory.remove(keyword)
            }
            // Keep at most 10 entries, newest first
            if (searchHistory.size >= 10) {
                searchHistory.removeAt(searchHistory.lastIndex)
            }
            searchHistory.add(0, keyword)
        }
        // `saveHistory` is passed on as `showEmpty`, so only explicit searches pass true.
        loadSearchResults(keyword, saveHistory)
    }

    fun updateViewState() {
        binding.apply {
            if (keyword.isEmpty()) {
                tvEmptyTips.visibility = View.GONE
                smartRefreshLayout.visibility = View.GONE
                // An empty first entry is treated the same as an empty history.
                if (searchHistory.isEmpty() || searchHistory[0] == "") {
                    historyLayout.visibility = View.GONE
                } else {
                    historyLayout.visibility = View.VISIBLE
                    historyAdapter.setList(searchHistory)
                }
            } else {
                historyLayout.visibility = View.GONE
                // When a keyword is set, the result list alone decides between the empty tip and
                // the refresh layout.
                if (getResultList().isEmpty()) {
                    tvEmptyTips.visibility = View.VISIBLE
                    smartRefreshLayout.visibility = View.GONE
                } else {
                    tvEmptyTips.visibility = View.GONE
                    smartRefreshLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    abstract fun getResultList(): List<Any>

    abstract fun loadSearchResults(keyword: String, showEmpty: Boolean)

    abstract fun initViews()

    abstract fun prepareCache()
}
