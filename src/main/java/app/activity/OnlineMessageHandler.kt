/*
 * On each incoming online message, runs a FloatingMessageAction for the activity on the main
 * thread, whatever the message holds.
 */
package app.activity

import com.calriria.doctor.base.PageActivity
import com.sytenix.oslib.listener.OnlineMessageListener
import com.sytenix.oslib.model.message.OnlineMessage
import app.startup.AppExecutors

class OnlineMessageHandler(val iActivity: PageActivity) : OnlineMessageListener {
    override fun onMessage(message: OnlineMessage) {

        AppExecutors.runOnMain {
            FloatingMessageAction(iActivity)()
        }


    }
}
