/*
 * Requests customer service info from the API and returns the response resource as is; storing the
 * payload in the view model is left to whichever success handler receives it.
 */
package customerservice

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.CustomerServiceInfo
import com.calriria.doctor.ui.my.service.CustomerServiceViewModel
import kotlinx.coroutines.CoroutineScope
import app.api.ApiClient

/**
 * 获取客服信息
 */
class FetchCustomerServiceInfo(private val viewModel: CustomerServiceViewModel) : suspend (CoroutineScope) -> IResource<CustomerServiceInfo> {
    override suspend fun invoke(scope: CoroutineScope): IResource<CustomerServiceInfo> {
        viewModel.repository.value
        return ApiClient.service.getCustomerService()
    }
}
