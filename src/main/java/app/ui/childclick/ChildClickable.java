/*
 * Contract for objects that can switch whether their children accept clicks.
 */
package app.ui.childclick;

public interface ChildClickable {
    void setChildClickable(boolean clickable);
}
