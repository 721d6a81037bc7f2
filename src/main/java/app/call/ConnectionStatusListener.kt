/*
 * Reacts to Hyphenate connection events. On connect, it sets the shared sync flags in ChatManager.
 * On disconnect, it turns selected error codes into localized messages for an optional callback.
 */
package app.call

import android.content.Context
import com.hyphenate.EMConnectionListener
import com.hyphenate.chat.EMClient
import com.hyphenate.exceptions.HyphenateException
import com.calriria.doctor.R
import logging.logError

class ConnectionStatusListener(
    val context: Context,
    val disconnectCallback: ((Context, String) -> Unit)?,
) : EMConnectionListener {
    override fun onConnected() {
        if (ChatManager.synced) {
            "group and contact already synced with servre".logError()
        } else {
            // Locking on ChatManager and checking syncing keeps two overlapping onConnected calls
            // from both running the sync. Every path inside resets syncing.
            synchronized(ChatManager) {
                if (!ChatManager.syncing) {
                    ChatManager.syncing = true
                    try {
                        // synced becomes true only when the client reports an earlier login.
                        // Otherwise, or on HyphenateException, both flags are cleared, so the next
                        // onConnected enters this block again.
                        if (!EMClient.getInstance().isLoggedInBefore()) {
                            ChatManager.synced = false
                            ChatManager.syncing = false
                        } else {
                            ChatManager.synced = true
                            ChatManager.syncing = false
                        }
                    } catch (e: HyphenateException) {
                        ChatManager.synced = false
                        ChatManager.syncing = false
                    }
                }
            }
        }
    }

    override fun onDisconnected(errorCode: Int) {
        "环信连接异常：error = $errorCode".logError()
        // Only codes 206, 207, 216, 217 and 305 produce a message.
        val msg = when (errorCode) {
            206 -> {
                context.resources.getString(R.string.user_login_another_device)
            }
            207 -> {
                context.resources.getString(R.string.user_removed)
            }
            216 -> {
                context.resources.getString(R.string.user_kicked_by_change_password)
            }
            217 -> {
                context.resources.getString(R.string.user_kicked_by_other_device)
            }
            305 -> {
                context.resources.getString(R.string.server_service_restricted)
            }
            else -> {
                // Any other code returns here without building a message or calling the callback.
                return
            }
        }
        // With a null callback the elvis operator yields Unit, so the message is simply dropped.
        return disconnectCallback?.invoke(context, msg) ?: Unit
    }
}
