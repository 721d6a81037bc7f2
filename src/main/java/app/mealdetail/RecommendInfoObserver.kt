package app.mealdetail

import com.calriria.doctor.data.RecommendInfo
import com.calriria.doctor.ui.agency.mealDetail.SetMealDetailViewModel

/**
 * The recommendation made: the screen's info observer sends it on and closes.
 */
class RecommendInfoObserver(private val viewModel: SetMealDetailViewModel) : (RecommendInfo) -> Unit {
    override fun invoke(info: RecommendInfo) {
        viewModel.mutableInfo.value = info
    }
}
