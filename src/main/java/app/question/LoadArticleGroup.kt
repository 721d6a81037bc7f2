/*
 * Fetches article groups from the view model's repository, passing 1, and returns the IResource
 * unchanged for the caller to handle.
 */
package app.question

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.ui.home.question.QuestionViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadArticleGroup(private val viewModel: QuestionViewModel) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): IResource<ArticleGroup> =
        viewModel.repository.fetchArticleGroups(1)
}
