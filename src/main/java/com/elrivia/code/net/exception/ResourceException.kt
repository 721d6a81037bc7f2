/*
 * Exception that carries an integer code next to its message; the constructors take both from an
 * Error constant, from explicit values, from a cause alone, or from an IResource.
 */
package com.elrivia.code.net.exception

import com.elrivia.code.net.IResource

class ResourceException : Exception {

    val code: Int

    constructor(error: Error, throwable: Throwable? = null) : super(error.msg, throwable) {
        code = error.code
    }

    constructor(code: Int, message: String, throwable: Throwable? = null) : super(message, throwable) {
        this.code = code
    }

    /**
     * Throwable(cause) sets the message to the cause's toString, or to null when no cause is
     * given.
     */
    constructor(code: Int, throwable: Throwable? = null) : super(throwable) {
        this.code = code
    }

    constructor(resource: IResource<*>, throwable: Throwable? = null) : super(resource.message(), throwable) {
        this.code = resource.code()
    }
}
