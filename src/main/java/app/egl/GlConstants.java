/*
 * Collects OpenGL ES 2.0 values for texture setup, vertex drawing, and shader compile and link
 * checks as named int and float constants.
 */
package app.egl;

import android.opengl.GLES20;

public final class GlConstants {
    public static final int TEXTURE_UNIT0 = GLES20.GL_TEXTURE0;
    public static final int TEXTURE_2D = 36197;
    public static final int TEX_MIN_FILTER = GLES20.GL_TEXTURE_MIN_FILTER;
    public static final int TEX_MAG_FILTER = GLES20.GL_TEXTURE_MAG_FILTER;
    public static final int TEX_WRAP_S = GLES20.GL_TEXTURE_WRAP_S;
    public static final int TEX_WRAP_T = GLES20.GL_TEXTURE_WRAP_T;
    public static final int CLAMP_TO_EDGE = 33071;
    /**
     * NEAREST and LINEAR are kept as floats, the parameter type glTexParameterf takes for filter
     * modes.
     */
    public static final float NEAREST = 9728.0f;
    public static final float LINEAR = 9729.0f;
    public static final int TYPE_FLOAT = GLES20.GL_FLOAT;
    public static final int MODE_TRIANGLE_STRIP = GLES20.GL_TRIANGLE_STRIP;
    public static final int COMPILE_STATUS = GLES20.GL_COMPILE_STATUS;
    public static final int LINK_STATUS = GLES20.GL_LINK_STATUS;
    /**
     * The shader types are the arguments for glCreateShader; COMPILE_STATUS and LINK_STATUS are
     * the names to query with glGetShaderiv and glGetProgramiv.
     */
    public static final int VERTEX_SHADER = GLES20.GL_VERTEX_SHADER;
    public static final int FRAGMENT_SHADER = GLES20.GL_FRAGMENT_SHADER;
}
