/*
 * Stores fetched customer service info, the payload type FetchCustomerServiceInfo returns, in the
 * view model's service info data, replacing any earlier value.
 */
package customerservice

import com.calriria.doctor.data.CustomerServiceInfo
import com.calriria.doctor.ui.my.service.CustomerServiceViewModel

/**
 * 设置客服信息到viewModel
 */
class SetCustomerServiceInfo(private val viewModel: CustomerServiceViewModel)
    : (CustomerServiceInfo) -> Unit {
    override fun invoke(it: CustomerServiceInfo) {
        viewModel.serviceInfoData.value = it
    }
}
