/*
 * Wraps a non-null native EGL config with data-class equality and a short toString.
 */
package app.egl

import android.opengl.EGLConfig

data class EglConfig(
    val nativeConfig: EGLConfig,
) {
    override fun toString() = "EglConfig(native=$nativeConfig)"
}
