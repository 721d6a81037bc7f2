/*
 * Holds a decoded response as code, message and payload, implementing IResource so that callers
 * can treat code 0 as success.
 */
package com.elrivia.code.net

data class Resource<T>(val code: Int, val message: String, val data: T) : IResource<T> {

    override fun code(): Int {
        return code
    }

    override fun data(): T {
        return data
    }

    override fun isSuccess(): Boolean {
        // Any other code, for example 1002, makes this false.
        return code == 0
    }

    override fun message(): String {
        return message
    }
}
