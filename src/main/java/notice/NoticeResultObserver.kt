package notice

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.home.notice.NoticeActivity

/**
 * 删除成功：提示并从第 1 页重新加载
 */
class NoticeResultObserver(private val activity: NoticeActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.showToast("删除成功")
            activity.reloadFirstPage()
        }
    }
}
