/*
 * Customizes the SDK's chat SessionFragment for the platform's customer-service page. Each
 * callback override calls its super implementation, so the SDK's default handling still runs, and
 * several add logging on top. The voice, SD and video permission hooks first ask the hosting
 * CusTomerChatAct to request permission by a type code, then fall through to the SDK. funcList
 * replaces the SDK's function-panel entries with the two defined here. A closed session shows a
 * toast, and each resume re-queries the online status.
 */
package com.calriria.doctor.customer

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.elrivia.code.R
import com.sytenix.oskit.fragment.SessionFragment
import com.sytenix.oskit.listener.LabelListener
import com.sytenix.oskit.listener.SessionClickListener
import com.sytenix.oskit.listener.impl.LabelListenerImpl
import com.sytenix.oskit.listener.impl.SessionClickListenerImpl
import com.sytenix.oskit.model.Function
import com.sytenix.oslib.manager.OnlineMessageManager
import com.sytenix.oslib.model.bean.LabeInfo
import com.sytenix.oslib.model.bean.LogisticsCardInfo
import com.sytenix.oslib.model.message.OnlineMessage
import com.sytenix.oslib.model.message.content.ChatLeaveMessage
import com.sytenix.oslib.model.message.content.ChatMiniProgramCardMessage

class CusTomerChatFragment : SessionFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    override fun getListener(): SessionClickListener? {
        // Clicks on videos, links, cards and mini-program cards are left to the superclass. Only
        // link-with-event, file download, permission, click and long-click events add logging.
        return object : SessionClickListenerImpl(this) {

            override fun videoPlay(url: String) {
                super.videoPlay(url)


            }

            override fun onLinkClick(url: String) {
                super.onLinkClick(url)


            }

            override fun onLinkClick(content: String, messageEventType: String) {
                super.onLinkClick(content, messageEventType)

                LogUtils.i("onLinkClick :content=$content  messageEventType=$messageEventType")
            }

            override fun downloadFile(url: String, name: String) {
                super.downloadFile(url, name)

                // The download URL is written to the log through LogUtils.log with an empty tag.
                val string = "下载链接为：$url"
                LogUtils.getConfig()
                LogUtils.log(3, "", string)
            }

            override fun onStartRequestPermissionsCallback(permissions: Array<String>, requestCode: Int) {
                super.onStartRequestPermissionsCallback(permissions, requestCode)
                LogUtils.i("onStartRequestPermissionsCallback:$requestCode")
            }

            override fun onClick(itemView: View, message: OnlineMessage) {
                super.onClick(itemView, message)
                // The message UUID is logged so a click can be matched to a specific message.
                LogUtils.i("消息点击事件${message.messageUUID}")

            }

            override fun onCardMessageClick(itemView: View, message: OnlineMessage) {
                super.onCardMessageClick(itemView, message)

            }

            override fun onLogisticsCardButtonClick(logisticsCardInfo: LogisticsCardInfo) {
                super.onLogisticsCardButtonClick(logisticsCardInfo)

            }

            override fun onLongClick(itemView: View, info: OnlineMessage) {
                super.onLongClick(itemView, info)
                LogUtils.i("消息长按事件${info.messageUUID}")
            }

            override fun onMiniProgramCardClick(miniProgramCardMessage: ChatMiniProgramCardMessage) {
                super.onMiniProgramCardClick(miniProgramCardMessage)

            }
        }
    }




    override fun onSessionOpen() {
        super.onSessionOpen()

    }

    override fun onSessionClosed() {
        super.onSessionClosed()
        // Shown each time the SDK reports that the session has closed.
        ToastUtils.showShort("会话结束了")
    }

    override fun onVoiceClick() {
        // requireActivity() throws when the fragment is detached, and the cast throws when the
        // host is not a CusTomerChatAct. The catch swallows both, so super.onVoiceClick() runs
        // regardless.
        try {
            (requireActivity() as CusTomerChatAct).requestPermissionByType(6)

        } catch (e: Exception) {
        }
        super.onVoiceClick()
    }

    override fun requestSdPermission(requestCode: Int) {
        // Same pattern as onVoiceClick, using type code 2 before the SDK's own request with
        // requestCode.
        try {
            (requireActivity() as CusTomerChatAct).requestPermissionByType(2)

        } catch (e: Exception) {
        }
        super.requestSdPermission(requestCode)
    }

    override fun requestVideoPermission(requestCode: Int) {
        // Same pattern as onVoiceClick, using type code 7 before the SDK's own video permission
        // request.
        try {
            (requireActivity() as CusTomerChatAct).requestPermissionByType(7)

        } catch (e: Exception) {
        }
        super.requestVideoPermission(requestCode)
    }

    override fun chatLeaveMessage(message: ChatLeaveMessage) {
        super.chatLeaveMessage(message)

    }

    override fun getLabelListener(): LabelListener? {
        return object : LabelListenerImpl(this) {

            override fun onLabelClick(info: LabeInfo) {
                super.onLabelClick(info)

            }

        }
    }

    /**
     * The send control is allowed unconditionally, not based on input state.
     */
    override fun canShowSend(): Boolean {
        return true
    }

    override fun funcList(funcs: MutableList<Function>) {
        // Clearing the list drops every entry passed in, so the panel shows exactly the two
        // functions added below.
        funcs.clear()
        val function1 = Function(1, 100)
        function1.logo = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_helper_function_album)
        function1.title = "图片"
        funcs.add(function1)
        // Unlike function1, this entry gets no logo or title here and keeps whatever Function sets
        // by default.
        val function2 = Function(1, 101)
        funcs.add(function2)
        // super receives the list after it has been replaced, not the original entries.
        super.funcList(funcs)
    }

    override fun onMessageListLayoutChanged(currentHeight: Int, messageHeight: Int) {
        super.onMessageListLayoutChanged(currentHeight, messageHeight)
        // Both heights are logged under the "ti-net" tag after the superclass has handled the
        // change.
        Log.d("ti-net", "currentHeight=$currentHeight,messageHeight=$messageHeight")
    }

    override fun onResume() {
        super.onResume()
        // The status is re-queried on every resume, in addition to the query the activity makes in
        // onInitData.
        OnlineMessageManager.getCurrentOnlineStatus()
    }

}
