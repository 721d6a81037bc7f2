/*
 * Contract for a response wrapper that exposes a status code, a message, a success flag and a
 * payload.
 */
package com.elrivia.code.net

interface IResource<T> {

    fun code(): Int

    fun message(): String

    fun isSuccess(): Boolean

    fun data(): T

}
