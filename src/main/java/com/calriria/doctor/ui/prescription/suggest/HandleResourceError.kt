/*
 * Its invoke is an extension on CoroutineScope, so it can be called only within a coroutine scope.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope

/**
 * 请求异常时不做处理
 */
class HandleResourceError {
    suspend operator fun CoroutineScope.invoke(e: ResourceException) {
    }
}
