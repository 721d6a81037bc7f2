/*
 * Applies the combined category and first-page result to the stock screen. A null category list
 * only shows a toast. Otherwise the category adapter is refilled and the activity's categoryId is
 * set to the first entry. A non-null book list replaces the book adapter's contents, toggles the
 * empty view against the recycler, and sets the page counter to 2, so the next load-more fetches
 * page 2.
 */
package bookstock

import android.view.View
import androidx.lifecycle.Observer
import app.context.ContextHelper
import app.theme.ColorResolver
import com.elrivia.code.R
import com.calriria.doctor.data.BookCategoryList
import com.calriria.doctor.data.BookList
import com.calriria.doctor.databinding.ActivityBookStockBinding
import com.calriria.doctor.ui.book.stock.BookStockActivity

/**
 * 分类+书籍数据观察者
 */
class PairObserver(
    private val activity: BookStockActivity
) : Observer<Pair<BookCategoryList?, BookList?>> {

    override fun onChanged(result: Pair<BookCategoryList?, BookList?>) {
        if (result.first == null) {
            activity.showToast("暂无数据")
            return
        }
        result.first?.let { item ->
            activity.categoryBooks.clear()
            // The categories are copied into the activity's own list, which is then passed to the
            // adapter.
            activity.categoryBooks.addAll(item.list)
            // Index 0 holds the BookCategory that LoadBooksCoroutine inserts at the front.
            activity.categoryId = item.list[0].category_id
            activity.categoryAdapter.setList(activity.categoryBooks)
        }
        result.second?.let { item ->
            val binding = activity.binding as ActivityBookStockBinding
            if (item.list.isEmpty()) {
                binding.emptyLayout.root.visibility = View.VISIBLE
                binding.emptyLayout.background.setBackgroundColor(
                    ColorResolver.getColorByTheme(ContextHelper.currentApplication, R.color.white)
                )
                binding.bookItemRecycler.visibility = View.GONE
            } else {
                binding.emptyLayout.root.visibility = View.GONE
                binding.bookItemRecycler.visibility = View.VISIBLE
            }
            activity.bookAdapter.setList(item.list)
            activity.page = 2
        }
    }
}
