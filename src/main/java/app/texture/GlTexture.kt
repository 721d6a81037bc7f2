/*
 * Wraps an OpenGL ES 2.0 texture id, generated here or adopted from the caller. A new texture is
 * bound, given nearest minification, linear magnification and edge clamping on both axes, then
 * unbound; an adopted id is left as is. Each GL step is followed by an error check.
 */
package app.texture

import android.opengl.GLES20
import app.egl.GlConstants
import app.gles.EglUtils

class GlTexture @JvmOverloads constructor(
    val textureUnit: Int = GlConstants.TEXTURE_UNIT0,
    val textureTarget: Int = GlConstants.TEXTURE_2D,
    existingTextureId: Int? = null
) {
    val width: Int? = null
    val height: Int? = null
    val format: Int? = null
    val type: Int? = null

    /** Returns the texture id */
    val textureId: Int = if (existingTextureId == null) {
        // glGenTextures writes one new name into ids[0], which becomes textureId.
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        EglUtils.checkGlError("glGenTextures")
        ids[0]
    } else {
        existingTextureId
    }

    init {
        if (existingTextureId == null) {
            // Storage is only allocated when size, format, type and internal format are all known
            val internalFormat: Int? = null
            // Binding first is required because glTexParameter acts on the texture bound to the
            // target of the active unit.
            this.bind()
            if (this.width != null && this.height != null && this.format != null && internalFormat != null && this.type != null) {
                GLES20.glTexImage2D(this.textureTarget, 0, internalFormat, this.width, this.height, 0, this.format, this.type, null)
            }
            GLES20.glTexParameterf(this.textureTarget, GlConstants.TEX_MIN_FILTER, GlConstants.NEAREST.toFloat())
            GLES20.glTexParameterf(this.textureTarget, GlConstants.TEX_MAG_FILTER, GlConstants.LINEAR.toFloat())
            GLES20.glTexParameteri(this.textureTarget, GlConstants.TEX_WRAP_S, GlConstants.CLAMP_TO_EDGE)
            GLES20.glTexParameteri(this.textureTarget, GlConstants.TEX_WRAP_T, GlConstants.CLAMP_TO_EDGE)
            EglUtils.checkGlError("glTexParameter")
            this.unbind()
        }
    }

    fun bind() {
        GLES20.glActiveTexture(this.textureUnit)
        GLES20.glBindTexture(this.textureTarget, this.textureId)
        EglUtils.checkGlError("bind")
    }

    /**
     * Resets the active unit to unit 0 after clearing the binding, so callers start from the
     * default unit.
     */
    fun unbind() {
        GLES20.glBindTexture(this.textureTarget, 0)
        GLES20.glActiveTexture(GlConstants.TEXTURE_UNIT0)
        EglUtils.checkGlError("unbind")
    }
}
