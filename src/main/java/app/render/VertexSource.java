/*
 * Base for vertex data: each instance sets coords from ArrayUtils.copyOf on
 * EglUtils.DEFAULT_COORDS, and subclasses supply the buffer through getBuffer.
 */
package app.render;

import java.nio.FloatBuffer;

import app.arrays.ArrayUtils;
import app.gl.EglUtils;

public abstract class VertexSource {
    public final float[] coords = ArrayUtils.copyOf(EglUtils.DEFAULT_COORDS);

    public abstract FloatBuffer getBuffer();
}
