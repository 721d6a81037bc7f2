/*
 * Wraps a nullable native EGL surface with data-class equality and a short toString.
 */
package app.egl

import android.opengl.EGLSurface

data class EglSurface(
    val nativeSurface: EGLSurface?,
) {
    override fun toString() = "EglSurface(native=$nativeSurface)"
}
