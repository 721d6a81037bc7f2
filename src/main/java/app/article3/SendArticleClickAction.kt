/*
 * Click handler that opens SendDoctorArticleActivity from the preview activity, passing the
 * activity's articleId under the EXTRA_DOCTOR_ARTICLE_ID extra. The id is read at click time, not
 * at construction.
 */
package app.article3

import android.widget.Button
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.home.article.preview.ArticlePreviewActivity
import com.calriria.doctor.ui.home.article.send.SendDoctorArticleActivity

class SendArticleClickAction(
    private val activity: ArticlePreviewActivity
) : (Button) -> Unit {

    override fun invoke(view: Button) {
        val intent = newIntentWithArg(
            "EXTRA_DOCTOR_ARTICLE_ID" to activity.articleId
        )
        intent.setClass(activity, SendDoctorArticleActivity::class.java)
        activity.startActivity(intent)
    }
}
