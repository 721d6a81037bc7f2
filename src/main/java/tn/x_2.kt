package tn

import kotlin.coroutines.CoroutineContext

/**
 * 取消时以 element 与 context 调用 bindCancellationFun 对应处理的回调
 */
class x_2(
    val bindCancellationFun: (Any?) -> Unit,
    val element: Any?,
    val context: CoroutineContext
) : (Throwable?) -> Unit {

    /**
     * Ignores the cause e and always forwards the same three captured values.
     */
    override fun invoke(e: Throwable?) {
        y_2.a(bindCancellationFun, element, context)
    }
}
