/*
 * Player lifecycle callbacks: prepared, progress with untyped varargs, and finish.
 */
package player;

public interface PlayerCallback {

    void onPrepared();

    void onProgress(Object... args);

    void onFinish();

}
