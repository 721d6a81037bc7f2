/*
 * Callback with two argument-free hooks: onSuccess and a general result.
 */
package player;

public interface ResultCallback {

    void onSuccess();

    void result();

}
