/*
 * Hosts the customer-service chat page by placing CusTomerChatFragment in R.id.container and
 * wiring the online-service SDK's listeners around it. onInitData registers the connection
 * listener, starts a connection only when the client is neither connected nor already connecting,
 * opens the fragment, queries the current online status, and then registers the queue, status and
 * event listeners. onDestroy clears the status listener and removes the connection and event
 * listeners. The connection and event listener objects are fields, so the same instances that were
 * added are the ones removed.
 */
package com.calriria.doctor.customer

import android.os.Bundle
import com.elrivia.code.R
import com.elrivia.code.extend.logD
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.sytenix.oskit.TOSClientKit
import com.sytenix.oslib.OnlineServiceClient
import com.sytenix.oslib.listener.OnlineConnectStatusListener
import com.sytenix.oslib.manager.OnlineMessageManager
import com.sytenix.oslib.manager.OnlineQueueManager
import app.callback.ChatStatusListener
import app.chat2.ChatEventLogger
import app.chat2.QueueEventLogger

class CusTomerChatAct : PageActivity() {
    companion object {
        /** The online status flag the status listener starts from. */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Kept as one instance for the activity's lifetime, so onDestroy removes the same object that
     * onInitData registered.
     */
    private val connectStatusListener = ConnectStatusListener()

    /**
     * Same reason as connectStatusListener: registered in onInitData and removed by reference in
     * onDestroy.
     */
    private val chatEventLogger = ChatEventLogger()



    override fun getLayoutId(): Int {
        return R.layout.act_customer_chat
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "平台客服")
    }



    override fun onInitData(savedInstanceState: Bundle?) {
        OnlineServiceClient.addOnlineConntectStatusListener(connectStatusListener)
        // When already connected, the session-open branches only write logs. The fragment is
        // opened below in every case.
        if (OnlineServiceClient.isConnected()) {
            "客服已连接".logD()

            if (!OnlineServiceClient.isSessionOpen()) {
                "打开会话".logD()

            } else {

                "打开会话".logD()
            }
        } else {
            "客服未连接".logD()
            // Skipping connect() while a connection is in progress avoids issuing a second,
            // overlapping connect.
            if (!OnlineServiceClient.isConnecting()) {
                "客服不在连接中，主动连接客服".logD()
                OnlineServiceClient.connect(null)
            }
        }

        openChatFragment()

        OnlineMessageManager.getCurrentOnlineStatus()

        // A new QueueEventLogger is created on each call to onInitData.
        OnlineQueueManager.registerQueueListener(QueueEventLogger())
        // ChatStatusListener receives this activity, and onDestroy sets the status listener back
        // to null.
        TOSClientKit.setOnlineStatusListener(ChatStatusListener(this))
        TOSClientKit.addOnlineEventListener(chatEventLogger)
    }



    private fun openChatFragment() {
        val bundle = Bundle()
        // The Bundle is empty, so the fragment receives arguments with no keys.
        val newChatFragment = CusTomerChatFragment()
        newChatFragment.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        // replace() removes any fragment already in the container, so repeated calls leave one
        // chat fragment there.
        ft.replace(R.id.container, newChatFragment)
        // The commit is allowed even after instance state has been saved. The trade-off is that
        // this transaction can be missing when the state is restored.
        ft.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        TOSClientKit.getCurrentSessionInfo(null)

        TOSClientKit.setOnlineStatusListener(null)
        TOSClientKit.removeOnlineConnectStatusListener(connectStatusListener)
        TOSClientKit.removeOnlineEventListener(chatEventLogger)
    }

    /**
     * 连接状态监听 OnlineConnectStatusListener
     *
     * OnlineServiceClient addOnlineConntectStatusListener
     */
    class ConnectStatusListener : OnlineConnectStatusListener {
        /**
         * Each callback only writes a debug log and changes no activity state.
         */
        override fun onConnecting() {
            "连接中!".logD()
        }

        override fun onConnected() {
            "连接成功!".logD()
        }

        override fun onDisconnected() {
            "连接断开!".logD()
        }

        override fun onReConnecting() {
            "断线重连中!".logD()
        }

        override fun onReconnected() {
            "断线重连成功!".logD()
        }

        override fun onKickOut() {
            "被踢下线!".logD()
        }
    }
}
