/*
 * Function object that pushes each received recommended goods list into the view model's LiveData,
 * replacing the previous value.
 */
package app.goods.share

import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.ui.goods.RecommendGoodsViewModel

class RecommendGoodsListObserver(
    private val viewModel: RecommendGoodsViewModel
) : (RecommendGoodsList) -> Unit {
    override fun invoke(it: RecommendGoodsList) {
        viewModel.recommendGoodsLiveData.value = it
    }
}
