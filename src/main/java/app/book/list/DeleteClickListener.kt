/*
 * Handles the delete button only in selection mode. It either warns that nothing is selected or
 * opens a confirmation popup that counts the selected books, wired to DeleteConfirmListener.
 */
package app.book.list

import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.ui.book.list.MyBookListActivity
import com.calriria.doctor.ui.popup.CommonTextPopupView

internal class DeleteClickListener(private val activity: MyBookListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.bookListBinder.selectionMode) {
            if (activity.bookListBinder.selectedBooks.isEmpty()) {
                activity.showToast("请选择需要移除的书籍")
            } else {
                val size = activity.bookListBinder.selectedBooks.size
                val config = PopupInfo()
                activity.commonTextPopupView = CommonTextPopupView(activity, "", "确定将选中的${size}本书籍移出我的书架?", "取消", "确定", false, DeleteConfirmListener(activity))
                // The popup is kept on the activity so the confirm and result handlers can dismiss
                // it later.
                activity.commonTextPopupView!!.popupInfo = config
                activity.commonTextPopupView!!.show()
            }
        }
    }
}
