package bookstock

import com.calriria.doctor.ui.book.stock.BookStockActivity
import dk.e_2
import zj.h_2

/**
 * 书籍刷新监听器
 */
class BookStockRefreshListener(
    private val activity: BookStockActivity
) : e_2 {

    // 加载下一页
    override fun a(refreshLayout: h_2) {
        // page already points past the last loaded page, advanced by the list observer.
        activity.viewModel.loadBooks(activity.categoryId, null, activity.page, false)
    }

    // 从第一页重新加载
    override fun g(refreshLayout: h_2) {
        // Reset first so the response is handled as page 1 and replaces the list.
        activity.page = 1
        activity.viewModel.loadBooks(activity.categoryId, null, activity.page, false)
    }
}
