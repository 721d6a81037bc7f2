/*
 * No-op success handler for the end-consultation request's Empty result.
 */
package advisory.chat.async

import com.calriria.doctor.data.Empty

internal object EndConsultSuccessConsumer : Function1<Empty, Unit> {

    override fun invoke(it: Empty) {
    }
}
