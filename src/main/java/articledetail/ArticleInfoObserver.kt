/*
 * Renders each article value delivered to this observer into the detail screen. A missing article
 * or empty id only toasts and hides the type label. Otherwise the title is set, and art_from picks
 * which header labels show and whether the web view renders inline HTML or loads the article URL.
 */
package articledetail

import androidx.lifecycle.Observer
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.data.PatientArticleInfo
import com.calriria.doctor.ui.advisory.chat.article.detail.ArticleDetailActivity
import app.config.AppSession
import kotlinx.android.synthetic.main.activity_article_detail.*
import app.util4.formatDaySeconds

class ArticleInfoObserver(private val activity: ArticleDetailActivity) : Observer<PatientArticleInfo> {
    override fun onChanged(t: PatientArticleInfo) {
        val info = t.info
        // The early return leaves the title, the other labels and the web view as they already
        // were.
        if (info == null || info.art_id.isNullOrEmpty()) {
            activity.showToast("文章已删除")
            activity.tvType.setVisible(false)
            return
        }
        activity.tvTitle.text = info.title
        // An art_from other than 1, 2 or 3 only sets the title; the labels and the web view stay
        // untouched.
        when (info.art_from) {
            // original article written by the doctor
            1 -> {
                activity.tvAuthor.setVisible(true)
                activity.tvHospitalName.setVisible(true)
                activity.tvTime.setVisible(true)
                activity.tvType.setVisible(true)
                activity.tvType.setText("原创")
                activity.tvTime.text = info.update_time.formatDaySeconds()
                // Author and hospital come from the doctor session; if the callback receives null,
                // both labels keep their earlier text.
                AppSession.runWithDoctor{
                    it?.let {
                        activity.tvAuthor.text = it.doctor_name
                        activity.tvHospitalName.text = it.hospital
                    }
                }

                // The HTML string is loaded with a null base URL; null content renders an empty
                // page.
                activity.mWebView.loadDataWithBaseURL(null, info.content ?: "", "text/html", "utf-8", null)
            }
            // library article
            3->{
                activity.tvAuthor.setVisible(true)
                activity.tvType.setVisible(true)
                activity.tvTime.setVisible(true)
                activity.tvHospitalName.setVisible(false)
                activity.tvTime.text = info.update_time.formatDaySeconds()
                activity.tvAuthor.text="示例健康|编辑整理"
                activity.tvType.text ="文库"
                activity.mWebView.loadDataWithBaseURL(null, info.content ?: "", "text/html", "utf-8", null)
            }
            // linked article, loaded from its URL
            2 -> {
                activity.tvAuthor.setVisible(false)
                activity.tvType.setVisible(false)
                activity.tvTime.setVisible(false)
                activity.tvHospitalName.setVisible(false)
                // All header labels are hidden, so only the title and the page fetched from
                // art_url are shown.
                activity.mWebView.loadUrl(info.art_url)
            }
        }

    }
}
