package app.error

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailActivity

class MyArticleDeleteObserver(val activity: DoctorLibraryDetailActivity) : Observer<Any> {

    override fun onChanged(t: Any) {
        // The value is only cast; the delete result itself is not used.
        t as Boolean
        with (activity) {
            showToast("已从我的文章删除")
            // Resetting to 0 makes the title offer "add" again, matching LibraryInfoObserver; without
            // the removed copy's share address, 分享 saves a new copy first.
            info = info.copy(article_id = 0, share_url = "")
            (titleLayout as CommonTitleWithActionLayout).setActionText("添加到我的文章")
        }
    }
}
