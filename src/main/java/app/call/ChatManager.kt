/*
 * Shared chat state: message sink, lazy call receiver, sync flags.
 */
package app.call

import com.calriria.doctor.receiver.CallReceiver

object ChatManager {
    lateinit var notifier: MessageSink
    val callReceiver by lazy { CallReceiver() }
    var synced = false
    var syncing = false
}
