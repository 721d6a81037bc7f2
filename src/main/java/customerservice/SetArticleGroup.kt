/*
 * Stores a loaded article group in the customer service view model, replacing any group set
 * before.
 */
package customerservice

import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.ui.my.service.CustomerServiceViewModel

/**
 * 设置文章组到viewModel
 */
class SetArticleGroup(private val viewModel: CustomerServiceViewModel)
    : (ArticleGroup) -> Unit {
    override fun invoke(it: ArticleGroup) {
        viewModel.articleGroupData.value = it
    }
}
