/*
 * No-op success handler for requests whose Empty result needs no handling.
 */
package advisory.chat.async

import com.calriria.doctor.data.Empty

internal object EmptyResultConsumer : Function1<Empty, Unit> {

    override fun invoke(it: Empty) {
    }
}
