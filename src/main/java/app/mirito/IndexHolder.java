/*
 * Mutable pair of start and end indices, both starting at zero.
 */
package app.mirito;

public final class IndexHolder {
    public int startIndex = 0;
    public int endIndex = 0;
}
