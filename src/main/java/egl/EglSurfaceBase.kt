/*
 * Keeps the EglCore and the EGL surface that subclasses draw to, with a width and height that stay
 * -1 until set, and binds that surface to the core's context as both the current draw and read
 * target.
 */
package egl

import android.opengl.EGL14
import android.util.Log
import app.egl.EglCore
import app.egl.EglConstants
import app.egl.EglSurface

/**
 * Common base class for EGL surfaces.
 */
open class EglSurfaceBase {
    // EglCore object we're associated with.
    var eglCore: EglCore

    var eglSurface: EglSurface

    /**
     * -1 stands for unknown, and saveFrame then queries the size from EGL.
     */
    var width: Int = -1

    var height: Int = -1

    constructor(eglCore: EglCore, eglSurface: EglSurface) {
        this.eglCore = eglCore
        this.eglSurface = eglSurface
    }

    /**
     * Makes our EGL surface current.
     */
    fun makeCurrent() {
        if (eglCore.display === EglConstants.NO_DISPLAY) {
            Log.v("EglCore", "NOTE: makeSurfaceCurrent w/o display")
        }
        if (!EGL14.eglMakeCurrent(
                eglCore.display.nativeDisplay, eglSurface.nativeSurface,
                eglSurface.nativeSurface, eglCore.context.nativeContext
            )
        ) {
            throw RuntimeException("eglMakeCurrent failed")
        }
    }
}
