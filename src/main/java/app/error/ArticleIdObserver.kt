/*
 * Handles an article id result on the library detail screen: records the numeric id on the
 * activity's info, runs one follow-up chosen by the activity's flags, then sets the title action
 * to the remove wording.
 */
package app.error

import androidx.lifecycle.Observer
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.home.article.send.SendDoctorArticleActivity
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailActivity

class ArticleIdObserver(val activity: DoctorLibraryDetailActivity) : Observer<Any> {

    override fun onChanged(t: Any) {
        val articleId: ArticleId = t as ArticleId
        with(activity) {
            // parseInt throws NumberFormatException if art_id is not a decimal integer.
            info.articleId = Integer.parseInt(articleId.art_id)
            // isRefreshing is checked before isSubmitted, and opening the send screen also clears
            // it.
            when {
                isRefreshing -> {
                    startActivity(newIntentWithArg(("EXTRA_DOCTOR_ARTICLE_ID" to articleId.art_id)).apply { setClass(activity, SendDoctorArticleActivity::class.java) })
                    isRefreshing = !isRefreshing
                }
                isSubmitted -> shareArticle(articleId.share_url)
                else -> showToast("添加成功")
            }

            (titleLayout as CommonTitleWithActionLayout).setActionText("移出我的文章")
        }
    }
}
