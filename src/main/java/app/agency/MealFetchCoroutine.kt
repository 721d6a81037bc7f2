package app.agency

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.AgencySetMeal
import com.calriria.doctor.ui.agency.AgencySetMealViewModel

internal suspend fun fetchMeal(viewModel: AgencySetMealViewModel): IResource<AgencySetMeal> {
    // The repository is initialized before the API call is made
    viewModel.agencyRepository
    // The meal data comes from ApiClient, not from the repository.
    return ApiClient.AdvisoryService.getPlatformProductList()
}
