/*
 * Publishes fetched recommendation info to recommendInfo so its observers receive it.
 */
package app.agency

import com.calriria.doctor.data.RecommendInfo
import com.calriria.doctor.ui.agency.AgencySetMealViewModel

internal fun setRecommendLiveData(viewModel: AgencySetMealViewModel, data: RecommendInfo) {
    viewModel.recommendInfo.value = data
}
