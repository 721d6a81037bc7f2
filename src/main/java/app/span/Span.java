/*
 * Immutable value holding a long start and end plus an int count.
 */
package app.span;

public final class Span {
    public final long start;

    public final long end;

    public final int count;

    public Span(long start, long end, int count) {
        this.start = start;
        this.end = end;
        this.count = count;
    }
}
