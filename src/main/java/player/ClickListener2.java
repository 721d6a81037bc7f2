/*
 * Single-method callback for a click that carries no view or arguments.
 */
package player;

public interface ClickListener2 {
    void onClick();
}
