package app.activity

import app.startup.AppExecutors
import app.config.AppSession
import androidx.viewbinding.ViewBinding
import com.calriria.doctor.base.BaseBindingActivity
import com.sytenix.oslib.OnlineServiceClient
import com.sytenix.oslib.listener.OnlineMessageListener
import com.sytenix.oslib.model.message.OnlineMessage

class MessageReceiverListener(val iActivity: BaseBindingActivity<*>) : OnlineMessageListener {
    override fun onMessage(message: OnlineMessage) {
        // Runs on the main thread because the callback below shows UI through iActivity.
        AppExecutors.runOnMain {

            // Nothing is shown when no doctor is logged in, when the client is disconnected, or
            // when the doctor has assistants (as FloatingMessageAction).
            AppSession.doctor?.let {
                if (OnlineServiceClient.isConnected()) { // 已经链接
                    val docId = it.doctor_id
                    if (!AppSession.hasAssistants())

                        OnlineServiceClient.getLastMessage(docId, BaseBindingActivity.ShowFloatingMessageNewCallback(iActivity as BaseBindingActivity<ViewBinding>))

                }
            }

        }

    }




}
