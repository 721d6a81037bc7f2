/*
 * Declares a single callback method that takes no arguments and returns nothing.
 */
package app.book;

public interface ResultCallback {
    void onResult();
}
