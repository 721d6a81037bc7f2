/*
 * Applies one page of book-list results to the stock screen. When the activity's page is 1 the
 * adapter's list is replaced and either the empty view or the recycler is shown; later pages are
 * appended. It then calls the refresh layout according to whether fewer than 20 items came back,
 * and advances the page counter.
 */
package bookstock

import android.view.View
import androidx.lifecycle.Observer
import app.context.ContextHelper
import app.theme.ColorResolver
import com.elrivia.code.R
import com.calriria.doctor.data.BookList
import com.calriria.doctor.databinding.ActivityBookStockBinding
import com.calriria.doctor.ui.book.stock.BookStockActivity

/**
 * 书籍列表观察者
 */
class BookListObserver(
    private val activity: BookStockActivity
) : Observer<BookList> {

    override fun onChanged(result: BookList) {
        val binding = activity.binding as ActivityBookStockBinding
        binding.refreshLayout.l()

        if (activity.page == 1) {
            activity.bookAdapter.setList(result.list)
            if (result.list.isEmpty()) {
                binding.emptyLayout.root.visibility = View.VISIBLE
                binding.emptyLayout.background.setBackgroundColor(
                    ColorResolver.getColorByTheme(ContextHelper.currentApplication, R.color.white)
                )
                binding.bookItemRecycler.visibility = View.GONE
            } else {
                binding.emptyLayout.root.visibility = View.GONE
                binding.bookItemRecycler.visibility = View.VISIBLE
            }
        } else {
            activity.bookAdapter.addData(result.list)
        }

        // 本页不足 20 条
        if (result.list.size < 20) {
            binding.refreshLayout.k()
        } else {
            binding.refreshLayout.i().u(false)
        }
        // Incremented after every result, so the next onLoadMore asks for the following page;
        // onRefresh resets it to 1 first.
        activity.page++
    }
}
