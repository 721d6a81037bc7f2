/*
 * Function object that stores a loaded famous-article list in the view model's famousArticles
 * holder through setValue.
 */
package app.school

import com.calriria.doctor.data.FamousArticleList
import com.calriria.doctor.ui.main.school.SchoolViewModel

class FamousArticleResultHandler(
    private val viewModel: SchoolViewModel,
) : (FamousArticleList) -> Unit {

    override fun invoke(it: FamousArticleList) {
        viewModel.famousArticles.setValue(it)
    }
}
