/*
 * Confirm action for a delete popup. It asks the repository, via the view model, to delete the
 * article this instance was built with, then closes any open row of the slide list.
 */
package app.article

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.ui.home.article.PatientArticleActivity
import com.calriria.doctor.view.SlideRecyclerView

class DeleteArticleConfirm(
    private val activity: PatientArticleActivity,
    private val item: PatientArticle.Article
) : (CenterPopupView) -> Unit {
    override fun invoke(it: CenterPopupView) {
        it.d()
        activity.viewModel.run {
            val artId = item.artId
            launchOnlySuccess({
                repository.deleteArticle(artId)
            }, {
                // Success is signalled by setting booleanData to true. Errors show only as a
                // toast, with isShowError turned off.
                booleanData.value = true
            }, {
                showToast(it.message)
            }, isShowDialog = true, isCancelable = false, isShowError = false)
        }
        // Closes any row of the slide list left open.
        activity.findViewById<SlideRecyclerView>(R.id.recyclerView).closeOpenedItem()
    }
}
