package notice

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.home.notice.NoticeActivity

/**
 * The notice was deleted: the list reloads from its first page.
 */
class NoticeResultObserver(private val activity: NoticeActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.showToast("删除成功")
            activity.reloadFirstPage()
        }
    }
}
