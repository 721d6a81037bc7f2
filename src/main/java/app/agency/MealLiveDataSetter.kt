/*
 * Publishes fetched set-meal data to setMealData so observers receive it.
 */
package app.agency

import com.calriria.doctor.data.AgencySetMeal
import com.calriria.doctor.ui.agency.AgencySetMealViewModel

internal fun setMealLiveData(viewModel: AgencySetMealViewModel, data: AgencySetMeal) {
    viewModel.setMealData.value = data
}
