/*
 * Callback contract with start, success, error and finish hooks; the success and error hooks
 * receive a string.
 */
package app.callback2;

public interface RequestCallback {
    void onStart();
    void onSuccess(String string);
    void onError(String string);
    void onFinish();
}
