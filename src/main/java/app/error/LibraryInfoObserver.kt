/*
 * Renders a loaded library article on the detail activity. An article that is present with a
 * nonzero art_id becomes the activity's info and fills the title, author, update time and web
 * content. An article that is missing or has a zero id is treated as deleted, and its type badge
 * and action buttons are hidden.
 */
package app.error

import app.util4.PageStyler
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import app.util4.CommonUtils
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.LibraryInfo
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailActivity
import com.calriria.doctor.view.CommonWebView

class LibraryInfoObserver(private val activity: DoctorLibraryDetailActivity) : Observer<Any> {

    override fun onChanged(t: Any) {
        val info = t as LibraryInfo
        with(activity) {
            val bean = info.info
            // An art_id of 0 is handled the same as a null article.
            if (bean != null && bean.art_id != 0) {
                activity.info = bean
                findViewById<TextView>(R.id.tvTitle).text = bean.title
                findViewById<TextView>(R.id.tvAuthor).text = bean.author
                // The type badge is visible only when articleType is 3.
                findViewById<TextView>(R.id.tvType).setVisible(articleType == 3)
                // An article_id of 0 means the article is not yet in my articles, so the action
                // offers adding; any other value offers removal.
                if (!isViewOnly && articleType == 3) (titleLayout as CommonTitleWithActionLayout).setActionText( if (bean.article_id == 0) "添加到我的文章" else "移出我的文章")
                findViewById<TextView>(R.id.tvUpdateTime).text =
                    CommonUtils.formatDaySeconds(bean.update_time)
                // The content is passed through the page styler before loading, with a null base
                // URL.
                val data = PageStyler(applicationContext).injectIntoPage(bean.content)
                findViewById<CommonWebView>(R.id.webView)
                    .loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
            } else {
                // The title action text is left as it was in this branch.
                showToast("文章已删除")
                findViewById<TextView>(R.id.tvType).setVisible(false)
                findViewById<Button>(R.id.sendView).setVisible(false)
                findViewById<Button>(R.id.shareView).setVisible(false)
            }
        }
    }
}
