package app.mealdetail

import app.api.ApiClient
import com.calriria.doctor.data.RecommendInfo
import com.calriria.doctor.ui.agency.mealDetail.SetMealDetailViewModel
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import kotlinx.coroutines.CoroutineScope

/**
 * Recommends the set meal to the consultation's patient (doctor/product/saveDoctorRecommendProduct).
 * The last argument is the unused continuation slot of the original suspend lambda.
 */
class FetchRecommendInfoCoroutine(
    private val viewModel: SetMealDetailViewModel,
    private val proId: String,
    private val consultId: String,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> IResource<RecommendInfo> {
    override suspend fun invoke(scope: CoroutineScope): IResource<RecommendInfo> =
        ApiClient.service.saveDoctorRecommendProduct(
            convertJsonRequestBody("pro_id" to proId, "consult_id" to consultId)
        )
}
