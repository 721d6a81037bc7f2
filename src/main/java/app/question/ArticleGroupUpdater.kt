/*
 * Publishes a loaded ArticleGroup by assigning it to the view model's articleListData, so that its
 * observers receive it.
 */
package app.question

import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.ui.home.question.QuestionViewModel

internal class ArticleGroupUpdater(private val viewModel: QuestionViewModel) : (ArticleGroup) -> Unit {
    override fun invoke(articleGroup: ArticleGroup) {
        viewModel.articleListData.value = articleGroup
    }
}
