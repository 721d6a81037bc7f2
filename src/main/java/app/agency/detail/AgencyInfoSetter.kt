/*
 * Publishes fetched agency info by assigning it to the view model's mutableInfo value, where
 * observers pick it up.
 */
package app.agency.detail

import com.calriria.doctor.data.AgencyInfo
import com.calriria.doctor.ui.agency.agencyDetail.AgencyDetailViewModel

class AgencyInfoSetter(private val viewModel: AgencyDetailViewModel) : (AgencyInfo) -> Unit {

    override fun invoke(t: AgencyInfo) {

        viewModel.mutableInfo.value = t
    }
}
