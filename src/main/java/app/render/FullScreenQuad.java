/*
 * Keeps four 2D corner vertices in a float buffer and draws them in the GlConstants triangle fan
 * mode.
 */
package app.render;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import app.gl.EglUtils;

import app.egl.GlConstants;

import nio.buffers.BufferUtilsKt;

public final class FullScreenQuad extends CoordinateSource {
    public static final float[] QUAD_COORDS = {
            -1.0f, -1.0f,   // 0 bottom left
            1.0f, -1.0f,   // 1 bottom right
            -1.0f, 1.0f,   // 2 top left
            1.0f, 1.0f    // 3 top right
    };

    public FloatBuffer buffer;

    public FullScreenQuad() {
        // 8 floats hold 4 vertices of 2 components each.
        final FloatBuffer b = BufferUtilsKt.allocateFloatBuffer(8);
        b.put(QUAD_COORDS);
        // clear() resets the position to 0 and the limit to 8 without erasing data, so the drawing
        // call reads all eight floats.
        b.clear();
        this.buffer = b;
    }

    public final void draw() {
        EglUtils.checkError("glDrawArrays start");
        // The vertex count is limit / componentCount, 8 / 2 = 4, and error checks run before and
        // after the call.
        GLES20.glDrawArrays(GlConstants.MODE_TRIANGLE_FAN, 0, buffer.limit() / componentCount);
        EglUtils.checkError("glDrawArrays end");
    }

    @Override
    public final FloatBuffer getBuffer() {
        return buffer;
    }
}
