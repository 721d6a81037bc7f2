/*
 * Shared no-op handler that discards an Empty response.
 */
package app.smsnotice

import com.calriria.doctor.data.Empty

object IgnoreEmptyResultLambda : (Empty) -> Unit {
    override fun invoke(empty: Empty) {
        // 结果无需处理
    }
}
