/*
 * Requests recommendation info for proId and consultId through the view model's agency repository
 * and returns the resource unchanged.
 */
package app.agency

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.RecommendInfo
import com.calriria.doctor.ui.agency.AgencySetMealViewModel

internal suspend fun fetchRecommend(viewModel: AgencySetMealViewModel, proId: String, consultId: String): IResource<RecommendInfo> =
    viewModel.agencyRepository.getRecommendInfo(proId, consultId)
