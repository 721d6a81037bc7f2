/*
 * After a successful delete it shows a toast, closes the confirmation popup, clears the selection
 * and reloads the list from page 1.
 */
package app.book.list

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.book.list.MyBookListActivity

internal class DeleteResultObserver(private val activity: MyBookListActivity) : Observer<Empty> {

    override fun onChanged(it: Empty) {
        activity.showToast("删除成功")
        activity.commonTextPopupView?.dismiss()
        activity.bookListBinder.clearSelection()

        // 重新加载书籍列表
        activity.currentPage = 1
        activity.mViewModel.loadBookList(activity.currentPage, true, false)
    }
}
