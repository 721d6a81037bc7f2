/*
 * Sends a template-message request for the given openid and template id. It runs the call on the
 * IO dispatcher and then switches to Main to hide the progress bar. On success it opens
 * ToWxActivity with a "wxType" text chosen by reserved; otherwise it toasts the server message.
 * The activity is finished on success, on failure and on any caught exception.
 */
package app.wxapi

import android.widget.ProgressBar
import app.api.ApiClient
import app.util4.ToastUtils2
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.convertException
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.ui.common.dialog.ToWxActivity
import com.calriria.doctor.wxapi.WXEntryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WxEntryRequestLambda(
    private val reserved: String,
    private val activity: WXEntryActivity,
    private val openid: String,
    private val templateId :String
) :  suspend (CoroutineScope) -> Unit{

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO){
                // The scene sent is "0" only when reserved is exactly "gift", and "1" for any
                // other value.
                val type = if (reserved =="gift"){
                    "0"
                }else{
                    "1"
                }
                // resolves the lazily created repository before the request is sent
                activity.repository
                val result = ApiClient.api.sendDoctorWxTemplate(
                    convertJsonRequestBody(
                        "openid" to openid,
                        "template_id" to templateId,
                        "scene" to type
                    )
                )
                // Views may only be touched on the main thread, so the result is handled inside
                // this nested Main context.
                withContext(Dispatchers.Main){
                    activity.findViewById<ProgressBar>(R.id.loadingProgressBar).setVisible(false)
                    if (result.isSuccess()){
                        // The same gift check picks the "wxType" text that is passed to
                        // ToWxActivity.
                        newIntentWithArg(
                            "wxType" to if (reserved =="gift"){
                                "优惠券已发放到您的微信"
                            }else{
                                "去微信接收消息"
                            }
                        ).apply {
                            setClass(activity,ToWxActivity::class.java)
                            activity.startActivity(this)
                        }
                        // The activity is finished after starting ToWxActivity, so it does not
                        // stay on the back stack.
                        activity.finish()
                    }else{
                        ToastUtils2.showToast(result.message)
                        activity.finish()

                    }
                }
            }
        }catch (e:Exception){
            ToastUtils2.showToast(e.convertException().message)
            activity.findViewById<ProgressBar>(R.id.loadingProgressBar).setVisible(false)
            activity.finish()
        }
    }
}
