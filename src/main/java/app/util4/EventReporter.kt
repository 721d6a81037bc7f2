/*
 * Sends analytics click events to the advisory service without waiting for a reply. Every named
 * entry point, in the companion and in EventTracker, forwards to postEvent. postEvent wraps the
 * event ID and the optional business data into a JSON body and sends it from a GlobalScope
 * coroutine. Callers get back no result and no error, because runCatching swallows a failed
 * request. The instance and tracker properties both return the companion itself.
 */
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
            lazyInstance.value
            // launch returns at once, so reports from one caller may reach the server in any
            // order.
            GlobalScope.launch { runCatching { ApiClient.advisoryService.toDoctorBuriedPointClick(EventPoint(eventId, business).convertJsonRequestBody()) } }
        }

        /**
         * JvmStatic and JvmOverloads let Java call this statically, with or without the business
         * argument.
         */
        @JvmStatic
        @JvmOverloads
        fun report(eventId: String, business: EventBusiness? = null) = postEvent(eventId, business)

        @JvmStatic
        @JvmOverloads
        fun track(eventId: String, business: EventBusiness? = null) = postEvent(eventId, business)

        @JvmStatic
        @JvmOverloads
        fun event(eventId: String, business: EventBusiness? = null) = postEvent(eventId, business)

        @JvmStatic
        @JvmOverloads
        fun onEvent(eventId: String, business: EventBusiness? = null) = postEvent(eventId, business)

        /** The reporter itself, for callers that reach it as an instance. */
        val instance: Companion get() = this

        val tracker: Companion get() = this
    }

    /** The same reports under the tracker's names. */
    object EventTracker {
        @JvmStatic
        @JvmOverloads
        fun track(eventId: String, business: EventBusiness? = null) = postEvent(eventId, business)

        @JvmStatic
        @JvmOverloads
        fun trackEvent(eventId: String, business: EventBusiness? = null) = postEvent(eventId, business)

        @JvmStatic
        @JvmOverloads
        fun onEvent(eventId: String, business: EventBusiness? = null) = postEvent(eventId, business)
    }
}
