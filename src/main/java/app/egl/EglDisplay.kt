/*
 * Wraps a nullable native EGL display with data-class equality and a short toString.
 */
package app.egl

import android.opengl.EGLDisplay

data class EglDisplay(
    val nativeDisplay: EGLDisplay?,
) {
    override fun toString() = "EglDisplay(native=$nativeDisplay)"
}
