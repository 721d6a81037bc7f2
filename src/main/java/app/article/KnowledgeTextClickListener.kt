/*
 * Opens the same "knowledgeArticle" route as the view click handler, but typed for a TextView
 * callback. The text view itself is not used.
 */
package app.article

import android.widget.TextView
import app.util4.DoctorRouter
import com.calriria.doctor.ui.home.article.PatientArticleActivity

class KnowledgeTextClickListener(
    private val activity: PatientArticleActivity
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        activity.apply {
            DoctorRouter.route(this, "knowledgeArticle")
        }
    }
}
