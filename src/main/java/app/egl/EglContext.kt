/*
 * Wraps a nullable native EGL context with data-class equality and a short toString.
 */
package app.egl

import android.opengl.EGLContext

data class EglContext(
    val nativeContext: EGLContext?,
) {
    override fun toString() = "EglContext(native=$nativeContext)"
}
