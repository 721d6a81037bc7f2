/*
 * Click handler for a recommended article row: opens CommonWebActivity with the adapter's context,
 * the title 详情 and the article's info_url.
 */
package recommend.article

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.data.FamousArticle
import com.calriria.doctor.ui.main.school.child.adapter.RecommendAdapter
import com.calriria.doctor.ui.web.CommonWebActivity

class RecommendArticleClickLambda(
    val adapter: RecommendAdapter,
    val item: FamousArticle,
) : (@ParameterName(name = "it") ConstraintLayout) -> Unit {
    override fun invoke(p1: ConstraintLayout) {
        CommonWebActivity.launch(adapter.context, "详情", item.info_url)
    }
}
