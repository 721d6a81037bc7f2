/*
 * Click handler that ignores the clicked view and uses DoctorRouter to open the "drLinkArticle"
 * route from the article activity.
 */
package app.article

import android.view.View
import app.util4.DoctorRouter
import com.calriria.doctor.ui.home.article.PatientArticleActivity

class DrLinkArticleClickListener(
    private val activity: PatientArticleActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.apply {
            DoctorRouter.route(this, "drLinkArticle")
        }
    }
}
