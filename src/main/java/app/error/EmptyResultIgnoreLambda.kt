/*
 * A shared function object that accepts an Empty result and does nothing.
 */
package app.error

import com.calriria.doctor.data.Empty

object EmptyResultIgnoreLambda : (Empty) -> Unit { override fun invoke(p1: Empty) {} }
