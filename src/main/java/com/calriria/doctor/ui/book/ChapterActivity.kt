/*
 * Shows the chapter list of one book. initPage takes the book handed over through ReadCache,
 * builds a ChapterSelectState around this activity, and loads that book's chapters by id. It then
 * binds them to the list and scrolls to the saved chapter index. When there are no chapters, a
 * local book stops with a toast and any other book shows the loading bar. mBook has to be set
 * before the state object reads it.
 */
package com.calriria.doctor.ui.book

import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.compose.runtime.internal.StabilityInferred
import app.chapter.ChapterItemClickListener
import app.chapter.ChapterSelectState
import app.model.Book2
import app.pagestyle.ChapterListAdapter
import app.read.listener.ReadCache
import app.util4.ToastUtils2
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.camera.view.OpenOrToggleClickListener
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.FragmentCatalogBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout

@StabilityInferred(parameters = 0)
class ChapterActivity : BaseBindingActivity<FragmentCatalogBinding>() {
    override fun initPage(bundleData: Bundle?) {
        // 取出缓存中传入的书籍，取出后即移除
        ReadCache.getInstance()
        val key = intent.getStringExtra("data_key")
        // The entry is removed right after it is read, so it serves one hand-off only; a missing
        // or already-taken key yields null and the cast below throws.
        val data = ReadCache.cache[key]
        ReadCache.cache.remove(key)
        mBook = data as Book2

        val state = ChapterSelectState(this)
        // The state reads the book back from mBook, so the assignment above must come first.
        state.book = state.activity.mBook
        state.activity.binding.changeSort.setOnClickListener(OpenOrToggleClickListener(state, 3))
        state.chapters = state.chapterDao.getChapters(state.book.id) as ArrayList<Any>
        if (state.chapters.size != 0) {
            // 倒序列表用于切换排序
            state.reverseChapters.addAll(state.chapters)
            state.reverseChapters.reverse()
            val histtoryChapterNum = state.book.histtoryChapterNum
            state.adapter = ChapterListAdapter(state.activity, state.chapters, state.book)
            state.activity.getListView().adapter = state.adapter
            // The adapter is attached first so that the saved chapter index can be selected in a
            // populated list.
            state.activity.getListView().setSelection(histtoryChapterNum)
        } else {
            if ("本地书籍" == state.book.type) {
                ToastUtils2.show("本地书籍请先拆分章节！")
                // Returning here skips the item click listener below, so a local book without
                // chapters gets no chapter taps.
                return
            }
            state.activity.binding.pbLoading.visibility = View.VISIBLE
        }
        state.activity.getListView().onItemClickListener = ChapterItemClickListener(state)
    }

    // 当前打开的书籍
    lateinit var mBook: Book2

    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Memoizes lookups by id; only found views are stored, so an id with no view is searched again
     * on every call.
     */
    override fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun getListView(): ListView {
        return binding.lvChapterList
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, title = "目录")
    }
}
