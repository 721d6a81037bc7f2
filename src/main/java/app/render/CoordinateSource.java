/*
 * A vertex source whose coordinates are read in pairs, two floats per vertex.
 */
package app.render;

public abstract class CoordinateSource extends VertexSource {
    public final int componentCount = 2;
}
