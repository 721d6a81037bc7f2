/*
 * Unwraps an IResource: a failed resource is thrown as a ResourceException built from it,
 * otherwise its data goes to success.
 */
package com.elrivia.code.vm

import com.elrivia.code.net.IResource
import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope

/** 解析 resource, 如果成功则将数据交给 success, 否则抛出 ResourceException. */
internal suspend inline fun CoroutineScope.handleResource(resource: IResource<*>, success: suspend CoroutineScope.(Any?) -> Unit) {
  if (!resource.isSuccess()) throw ResourceException(resource)
  // data() is untyped and may be null, so success must check and cast it.
  success.invoke(this, resource.data())
}
