/*
 * Supplies fixed, empty handlers for RequestCallback's error, start and finish events, and
 * subclasses cannot override them.
 */
package app.callback2

abstract class TimeListenerBase : RequestCallback {

    final override fun onError(time: String) {}

    final override fun onStart() {}

    final override fun onFinish() {}
}
