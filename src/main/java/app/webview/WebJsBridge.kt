/*
 * Receives calls from JavaScript in a web page. Most methods post their argument to a named
 * channel on the message bus, where native screens subscribed to that name pick it up; methods
 * that take no argument post an empty string. medicalDesc and prescriptionDetail open native
 * screens directly, and showToast shows a short toast.
 */
package app.webview

import android.content.Context
import android.webkit.JavascriptInterface
import app.chat.EventBus as MessageBus
import com.elrivia.code.extend.shortToast
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.prescription.case_.SolteFenDetailActivity
import com.calriria.doctor.view.popup.CommonTextPopup
import log.Logger2 as Logger
import app.util4.DoctorRouter

class WebJsBridge(val context: Context) {
    @JavascriptInterface
    fun getContentDesc(content_desc: String) {
        MessageBus.get("CONTENT_DESC").post(content_desc)
    }

    @JavascriptInterface
    fun chatByWord(consult_id: String, group_id: String) {
        // Both ids go as one Pair with the consult id first, so subscribers must unpack them in
        // that order; chatByVideo does the same on its own channel.
        MessageBus.get("WEB_CONSULT_ID_WORD").post(Pair(consult_id, group_id))
    }

    @JavascriptInterface
    fun chatByVideo(consult_id: String, group_id: String) {
        MessageBus.get("WEB_CONSULT_ID_VIDEO").post(Pair(consult_id, group_id))
    }

    @JavascriptInterface
    fun medicalDesc(status: String, consult_inquiry_id: String, url: String, content_desc: String?) {
        Logger.info("JsInterface", "收到Js事件(medicalDesc)," + "status = " + status + " ,consult_inquiry_id = " + consult_inquiry_id + " ,url = " + url + " ,content_desc = " + content_desc)
        // 状态为 "0" 时先询问医生是否自己创建病历摘要
        if (status == "0") {
            // The popup gets the opening step as its trailing lambda, so the detail screen opens
            // only if the popup invokes it; every other status opens it at once.
            CommonTextPopup.newInstance(context, "创建病历摘要", "病历摘要可由客服协编辑后，推送给您，或者由您自己创建。您需要自己创建吗？") { openSolteFenDetail(context, status, consult_inquiry_id, url, content_desc) }.show()
        } else {
            openSolteFenDetail(context, status, consult_inquiry_id, url, content_desc)
        }
    }

    fun openSolteFenDetail(
        context: Context, status: String, consult_inquiry_id: String, url: String, content_desc: String?,
    ) {
        val intent = newIntentWithArg("EXTRA_INQUIRY_ID" to consult_inquiry_id,
            "EXTRA_CASE_STATUS" to status,
            "EXTRA_CASE_URL" to url,
            "EXTRA_CASE_CONTENT" to content_desc)
        intent.setClass(context, SolteFenDetailActivity::class.java)
        context.startActivity(intent)
    }

    @JavascriptInterface
    fun backUp() {
        MessageBus.get("WEB_BACK").post("")
    }

    @JavascriptInterface
    fun settlementDetail(url: String) {
        MessageBus.get("WEB_URL").post(url)
    }

    @JavascriptInterface
    fun completeActivity() {
        MessageBus.get("WEB_OPEN_ONLINE").post("")
    }

    @JavascriptInterface
    fun enterPage(url: String) {
        MessageBus.get("WEB_ENTER_PAGE").post(url)
    }

    @JavascriptInterface
    fun showToast(msg: String) = msg.shortToast()

    @JavascriptInterface
    fun prescriptionDetail(pre_id: String) {
        // Opens the screen through the router's string key instead of naming an activity class, as
        // openSolteFenDetail does.
        DoctorRouter.route(context, "alreadyRecipelDetail", "EXTRA_PRESCRIPTION_ID" to pre_id)
    }

    @JavascriptInterface
    fun showDescription(str: String) {
        MessageBus.get("SHARE_DESCRIPTION").post(str)
    }

    @JavascriptInterface
    fun submitDoctorRecordReviewed() {
        MessageBus.get("REFRESH_DOCTOR_INFO").post("")
    }
}
