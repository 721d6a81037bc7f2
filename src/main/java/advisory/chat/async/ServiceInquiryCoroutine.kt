/*
 * Loads the customer-service account and prepares the chat with it. On success it registers the
 * account as an IM user, marks its conversation read and then publishes the data. On failure it
 * throws ResourceException to whatever launched it.
 */
package advisory.chat.async

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.chat.db.Chat
import com.blankj.utilcode.util.ActivityUtils
import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.R
import com.calriria.doctor.data.CustomerService
import com.calriria.doctor.ui.advisory.chat.ChatViewModel

suspend fun ServiceInquiryCoroutine(
    viewModel: ChatViewModel,
    isRoaming: Boolean
) {
    // 获取客服用户信息
    val result = ApiClient.apiService.getDoctorCustomerService()
    if (result.isSuccess()) {
        val customerService = result.data as CustomerService
        val customerServiceName = customerService.serConUsername
        // The service username fills both the second and third Chat fields, and the fourth is the
        // localized service_name taken from the top activity.
        ChatViewModel.getChatRepository(viewModel).registerImUser(
            Chat(
                0,
                customerServiceName,
                customerServiceName,
                ActivityUtils.getTopActivity().getString(R.string.service_name)
            )
        )
        // This is called before the data is posted, so observers of customerServiceData are
        // notified only after registration and read-marking have been called.
        ChatViewModel.markConversationRead(
            viewModel,
            customerServiceName,
            isRoaming,
            true
        )
        (viewModel.customerServiceData as MutableLiveData<CustomerService?>).postValue(result.data)
    } else {
        throw ResourceException(result)
    }
}
