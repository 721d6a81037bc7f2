package advisory.chat.async

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.ui.advisory.chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ConsultLoader {

    suspend fun load(viewModel: ChatViewModel, consultId: String) {
        // postValue, not setValue, because this runs on an IO thread. The cast assumes publicGiveMsgData
        // is a MutableLiveData.
        withContext(Dispatchers.IO) {
            val resource = ApiClient.service.getUserConsultMsgNum(
                convertJsonRequestBody("consult_id" to consultId)
            )

            (viewModel.publicGiveMsgData as MutableLiveData).postValue(resource.data)
        }
    }
}
