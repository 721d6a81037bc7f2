/*
 * Success callback for Empty results that does nothing with its argument.
 */
package advisory.chat.async

import com.calriria.doctor.data.Empty

object EmptyResultIgnorer : (Empty) -> Unit {
    override fun invoke(empty: Empty) {
        // No implementation needed.
    }
}
