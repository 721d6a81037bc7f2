package egl

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLES20
import app.egl.EglCore
import app.egl.EglUtils
import app.egl.EglConstants
import app.egl.EglContext
import app.egl.EglSurface
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Base class for surfaces that support taking snapshots.
 *
 *
 * The width/height may not be known, in which case they are queried from the surface.
 *
 *
 * Adds a `saveFrame` method.
 */
abstract class EglSnapshotSurface(eglCore: EglCore, eglSurface: EglSurface) : EglSurfaceBase(
    eglCore, eglSurface
) {
    /**
     * Saves the EGL surface to the given stream, compressed in the given format.
     *
     *
     * Expects that this object's EGL surface is current.
     */
    fun saveFrame(stream: OutputStream, format: Bitmap.CompressFormat) {
        // glReadPixels reads from whatever surface is current. A mismatch is rejected here, before
        // any read, so another surface's contents are never saved.
        if (!(eglCore.context == EglContext(EGL14.eglGetCurrentContext()) && eglSurface == EglSurface(
                EGL14.eglGetCurrentSurface(EglConstants.DRAW_SURFACE)
            ))
        ) {
            throw RuntimeException("Expected EGL context/surface is not current")
        }

        // glReadPixels fills in a "direct" ByteBuffer with what is essentially big-endian RGBA
        // data (i.e. a byte of red, followed by a byte of green...).  The Bitmap "copy pixels"
        // method wants the same format GL provides.
        //
        // The rows are not flipped, so the output will look upside-down relative to what
        // appears on screen if the typical GL conventions are used.
        var width: Int = this.width
        // A negative size means unknown, so the actual surface dimensions are queried from EGL.
        if (width < 0) {
            width = eglCore.querySurface(eglSurface, EglConstants.SURFACE_WIDTH)
        }
        var height: Int = this.height
        if (height < 0) {
            height = eglCore.querySurface(eglSurface, EglConstants.SURFACE_HEIGHT)
        }
        // Each RGBA pixel takes four bytes. A 640x480 surface needs 640*480*4 = 1,228,800 bytes.
        val buf = ByteBuffer.allocateDirect(width * height * 4)
        buf.order(ByteOrder.LITTLE_ENDIAN)
        GLES20.glReadPixels(
            0, 0, width, height,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf
        )
        EglUtils.checkGlError("glReadPixels")
        // copyPixelsFromBuffer reads from the buffer's current position, so the position is reset
        // to zero first.
        buf.rewind()
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bmp.copyPixelsFromBuffer(buf)
        // Lossless formats such as PNG ignore the quality value of 90.
        bmp.compress(format, 90, stream)
        // The bitmap is only needed for compressing, so its pixel memory is freed right away.
        bmp.recycle()
    }

    companion object {
        private val TAG: String = EglSurface::class.java.simpleName
    }
}
