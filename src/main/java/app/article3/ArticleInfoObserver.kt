/*
 * Fills the article preview screen from a fetched PatientArticleInfo. It stores the title on the
 * activity, then branches on articleType. Type 1 shows the title, time and HTML content in a rich
 * text view and wires the share button. Type 2 shows the title and loads the article URL into the
 * web view. For any other type, only the title is stored.
 */
package app.article3

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.PatientArticleInfo
import com.calriria.doctor.ui.home.article.preview.ArticlePreviewActivity
import com.calriria.doctor.view.CommonWebView
import com.calriria.doctor.view.myrich.wmview.WMEditText
import app.util.setThrottleClick as singleClick
import app.util4.formatDaySeconds

class ArticleInfoObserver(
    private val activity: ArticlePreviewActivity
) : Observer<PatientArticleInfo> {

    override fun onChanged(article: PatientArticleInfo) {
        // Without info, the screen and the activity's fields are left as they were.
        val info = article.info ?: return
        activity.articleTitle = info.title
        if (activity.articleType == 1) {
            (activity.findCachedViewById(R.id.tvTitle) as TextView).text = info.title
            (activity.findCachedViewById(R.id.tvTime) as TextView).text = info.updateTime.formatDaySeconds()
            // articleHtml keeps the raw HTML alongside what the rich text view renders.
            activity.articleHtml = info.content
            (activity.findCachedViewById(R.id.richTextView) as WMEditText).setHtmlText(info.content)
            (activity.findCachedViewById(R.id.shareView) as Button).apply {
                visibility = View.VISIBLE
                // On each click, the share is recorded through the view model only when articleId
                // is non-null, while the share call below runs either way.
                singleClick {
                    activity.articleId?.let {
                        // the article id is sent both as the article id and as the share id
                        activity.mViewModel.launchOnlySuccess(
                            ShareArticleCoroutine(it.toInt(), it.toInt()),
                            ShareArticleSuccess,
                            ShareArticleErrorAction(),
                            null, false, false, false
                        )
                    }
                    activity.lazyHelper.value.apply {
                        val icon = R.mipmap.ic_m_0011
                        shareWebpageWithResource(info.shareUrl, info.title, info.summary, icon, false)
                    }
                }
            }
        } else if (activity.articleType == 2) {
            (activity.findCachedViewById(R.id.tvUrlTitle) as TextView).text = info.title
            activity.articleUrl = info.artUrl
            (activity.findCachedViewById(R.id.mWebView) as CommonWebView)
                .loadUrl(info.artUrl)
        }
    }
}
