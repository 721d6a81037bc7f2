package egl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.view.Surface
import app.egl.EglCore
import app.egl.EglConstants

/**
 * EGL window surface.
 */
class WindowSurface : EglSnapshotSurface {
    /**
     * This stays null when the object is built from a SurfaceTexture. In that case
     * releaseEglSurface has no Surface to release.
     */
    var surface: Surface? = null
    var releaseSurface = false

    /**
     * Associates an EGL surface with the native window surface.
     *
     *
     * When releaseSurface is true, the Surface is released together with the EGL surface.
     */
    @JvmOverloads
    constructor(eglCore: EglCore, surface: Surface, releaseSurface: Boolean = true) : super(
        eglCore, eglCore.createWindowSurface(surface)
    ) {
        this.surface = surface
        this.releaseSurface = releaseSurface
    }

    /**
     * Associates an EGL surface with a SurfaceTexture.
     */
    constructor(eglCore: EglCore, surfaceTexture: SurfaceTexture) : super(
        eglCore, eglCore.createWindowSurface(surfaceTexture)
    )

    /**
     * Releases any resources associated with the EGL surface (and, if configured to do so,
     * with the Surface as well).
     */
    fun releaseEglSurface() {
        EGL14.eglDestroySurface(eglCore.display.nativeDisplay, eglSurface.nativeSurface)
        // The handle is dropped and the size goes back to unknown (-1).
        eglSurface = EglConstants.NO_SURFACE
        width = -1
        height = -1

        // The Surface is released only when this object was told it owns it. Clearing the field
        // makes a second call skip the release.
        if (releaseSurface && surface != null) {
            surface!!.release()
            surface = null
        }
    }
}
