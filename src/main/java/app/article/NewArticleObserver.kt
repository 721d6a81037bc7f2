/*
 * Applies each loaded article page to the article screen. It first updates the new-article badge
 * and banner, then replaces or appends list rows and sets hasMoreData, which the refresh listener
 * checks before requesting another page. Whether rows are replaced or appended depends on
 * pageIndex, which callers set before each load.
 */
package app.article

import androidx.lifecycle.Observer
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.ui.home.article.PatientArticleActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class NewArticleObserver(
    private val activity: PatientArticleActivity
) : Observer<PatientArticle> {
    override fun onChanged(article: PatientArticle) {
        activity.apply {
            val num = article.newNum
            // A count of zero or less hides both the badge and the banner.
            if (num > 0) {
                newArticleNumView.setVisible(true)
                // The badge is capped, so a count of 150 shows "99+" while 42 shows "42".
                newArticleNumView.text = if (num > 99) "99+" else num.toString()

                tvNewArticle.setVisible(true)
                tvNewArticle.text =
                    StringBuilder("示例平台近期新增").append(num).append("篇文章，点击查看 >>").toString()
            } else {
                newArticleNumView.setVisible(false)
                tvNewArticle.setVisible(false)
            }
            // Page 1 replaces the whole list, and an empty result also shows the empty state.
            if (pageIndex == 1) {
                if (article.list.isNotEmpty()) {
                    articleAdapter.setList(article.list)
                    hasMoreData = true
                    PatientArticleActivity.showEmptyState(this, false)
                }
                if (article.list.isEmpty()) {
                    articleAdapter.setList(emptyList())
                    PatientArticleActivity.showEmptyState(this, true)
                    hasMoreData = false
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).u(true)
                } else if (article.list.size < 20) {
                    hasMoreData = false
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).u(true)
                }
            } else {
                // Later pages append to the list, and an empty page adds nothing.
                if (article.list.isNotEmpty()) {
                    articleAdapter.addData(article.list)
                    hasMoreData = true
                }
                // This overrides the true set above whenever the page is short, including an empty
                // page of size 0.
                if (article.list.size < 20) {
                    hasMoreData = false
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).u(true)
                }
            }
        }
    }
}
