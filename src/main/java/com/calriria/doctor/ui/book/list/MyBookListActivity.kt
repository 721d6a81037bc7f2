/*
 * Shows the doctor's bookshelf as a three-column grid. initPage sets up the RecyclerView, wires
 * click, refresh and LiveData observers, and then requests the first page. bookListBinder opens a
 * book by its status and switches the top bar between its empty and filled forms. Back presses
 * leave selection mode before they close the screen. Views are looked up through a per-activity
 * cache.
 */
package com.calriria.doctor.ui.book.list

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import android.os.Bundle
import app.book.list.BackClickListener
import app.book.list.BookListObserver
import app.book.list.DeleteResultObserver
import app.book.list.EmptyTipsClickListener
import app.book.list.RefreshBookListObserver
import app.book.list.RefreshListener
import app.book.list.TopIconActionClickListener
import app.book.list.TopTextActionClickListener
import app.chat.EventBus as MessageBus
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.Book
import com.calriria.doctor.databinding.ActivityMyBookBinding
import com.calriria.doctor.ui.book.ReadActivity
import com.calriria.doctor.ui.book.list.adapter.BookListBinder
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration

@StabilityInferred(parameters = 0)
class MyBookListActivity :
    BaseBindingActivity<ActivityMyBookBinding>() {
    @BindViewModel(MyBookListViewModel::class)
    @Keep
    lateinit var mViewModel: MyBookListViewModel

    var commonTextPopupView: CommonTextPopupView? = null

    /**
     * The page number for loads, starting at 1, which the first request in initPage uses.
     */
    var currentPage = 1

    override fun initPage(bundle: Bundle?) {
        // With no item animator, list updates apply without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(
            EqualSpaceGridItemDecoration(3, R.dimen.base_dp_10, R.dimen.base_dp_10, 2131165550)
        )
        // bookListBinder is a property, so it already exists when initPage runs, even though it is
        // declared further down.
        binding.recyclerView.adapter = bookListBinder


        binding.emptyTipsView.setOnClickListener(EmptyTipsClickListener(this))

        //刷新
        binding.refreshLayout.v(RefreshListener(this))

        // All three observers are tied to this activity's lifecycle; the last one reacts to the
        // "REFRESH_BOOK_LIST" event posted on the message bus.
        mViewModel.bookListData.observe(this, BookListObserver(this))
        mViewModel.emptyData.observe(this, DeleteResultObserver(this))
        MessageBus.get("REFRESH_BOOK_LIST").observe(this, RefreshBookListObserver(this))

        //=============监听====================
        binding.topBack.setOnClickListener(BackClickListener(this))
        binding.topTextAction.setOnClickListener(TopTextActionClickListener(this))
        binding.topIconAction.setOnClickListener(TopIconActionClickListener(this))

        // The first load shows the loading indicator and toasts any error.
        mViewModel.loadBookList(currentPage, true, true)//首次加载
    }

    /** 书籍列表 */
    val bookListBinder: BookListBinder = BookListBinder({ book: Book ->
        when (book.status) {
            // Status 3 only shows a toast, status 2 opens the reader, and every other status does
            // nothing.
            3 -> {
                showToast("该书已下架")
            }
            2 -> {
                val context: Context = this
                // The reader receives the book id, the file URL and the name as extras.
                val intent = newIntentWithArg(
                    "EXTRA_BOOK_ID" to book.book_id,
                    "EXTRA_BOOK_FILE_URL" to book.file_url,
                    "EXTRA_BOOK_NAME" to book.book_name
                )
                intent.setClass(context, ReadActivity::class.java)
                context.startActivity(intent)
            }
        }
    }, { isEmpty ->
        //更新topBarVisible
        binding.secondTextView.text = if (isEmpty) "" else "我的书架"
        (findViewCached(R.id.topTextAction) as TextView).visibility =
            if (isEmpty) View.GONE else View.VISIBLE
        (findViewCached(R.id.topIconAction) as ImageView).visibility =
            if (isEmpty) View.VISIBLE else View.GONE
    })

    override fun onBackPressed() {
        // In selection mode the first back press only clears the selection, so a second press is
        // needed to leave.
        if (bookListBinder.selectionMode) {
            bookListBinder.clearSelection()
        } else {
            super.onBackPressed()
        }
    }

    private val viewCache = LinkedHashMap<Int, View>()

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
}
