/*
 * Callback that receives new layout bounds as left, top, right and bottom coordinates.
 */
package callback;

public interface LayoutChangeListener {
    void onLayout(int left, int top, int right, int bottom);
}
