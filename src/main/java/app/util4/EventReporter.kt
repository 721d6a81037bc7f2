package app.util4

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.data.EventBusiness
import com.calriria.doctor.data.EventPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EventReporter {
    companion object {
        private val lazyInstance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { EventReporter() }
        fun postEvent(eventId: String, business: EventBusiness?) {
            // Creates the shared instance on first use.
            lazyInstance.value
            // Fire-and-forget: the caller never waits, and a failed report is not passed back.
            GlobalScope.launch { ApiClient.advisoryService.toDoctorBuriedPointClick(EventPoint(eventId, business).convertJsonRequestBody()) }
        }
    }
}
