/*
 * Lambda that returns a new zero-filled five-element LongArray on each call.
 */
package com.calriria.doctor.ui.account.login

internal val LongArrayFactory = {
    LongArray(5)
}
