/*
 * Receives WeChat SDK callback intents, both when the activity is created and when an intent is
 * redelivered to a running instance, and hands them to IWXAPI, which calls back onReq or onResp.
 * Only a confirmed subscribe-message response keeps the screen open: it shows the progress bar and
 * launches WxEntryRequestLambda in lifecycleScope with the reserved, openId and templateId values.
 * A cancelled subscription and every other response type finish the activity at once.
 */
package com.calriria.doctor.wxapi

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.wxapi.WxEntryRequestLambda
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.repository.CommonRepository
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch
import log.Logger2

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private lateinit var wxApi: IWXAPI

    val repository by lazy { CommonRepository.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wx_entry)

        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        // handleIntent passes the SDK payload in this intent to this handler's onReq or onResp.
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent, so later getIntent calls return this delivery rather than
        // the one that created the activity.
        setIntent(intent)
        wxApi.handleIntent(intent, this);
    }

    override fun onReq(req: BaseReq?) {
        //微信发送的请求将回调到onReq方法
    }

    override fun onResp(resp: BaseResp?) {
        // A null response is ignored and leaves the activity open.
        resp?.let {
            Logger2.log("resp = $it")
            if (it.type == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
                // 订阅消息判断
                val subscribeMsg = resp as SubscribeMessage.Resp
                if (subscribeMsg.action == "confirm") {
                    val openId: String = subscribeMsg.openId             //推送消息的用户openId
                    val templateId: String = subscribeMsg.templateID     //订阅的消息id
                    val scene = subscribeMsg.scene                       //订阅的业务场景值
                    val reserved: String = subscribeMsg.reserved         //开发者在WXSubscribeMsgReq传入的字段原样带回
                    Logger2.log("订阅消息 ==> openId = $openId, templateId = $templateId, scene = $scene, reserved = $reserved")

                    // The spinner stays visible while the launched coroutine runs, and
                    // lifecycleScope cancels that coroutine if the activity is destroyed first.
                    findViewById<ProgressBar>(R.id.loadingProgressBar).setVisible(true)

                    // reserved is "attention" or "gift": sendDoctorWxTemplate, then ToWxActivity
                    lifecycleScope.launch(block = WxEntryRequestLambda(reserved, this@WXEntryActivity, openId, templateId))
                } else {
                    Logger2.log("取消发送订阅消息")
                    finish()
                }
            } else {
                // 其他类型的回调时，直接finish
                finish()
            }
        }
    }
}
