/*
 * Opens a WeChat mini-program page through the WeChat open SDK. It builds a release-type launch
 * request with the given user name and path, and sends it through an API object created for the
 * app id.
 */
package app.util4

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 打开微信小程序
 */
object WxMiniUtils {

    /** 小程序原始 id（gh_ 开头） */
    const val originalId = "gh_00000000000"

    /**
     * 以 [userName] 打开小程序的 [path] 页面（正式版）
     */
    @JvmStatic
    fun openWxAppId(context: Context, userName: String, path: String?) {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        // A null path is sent as an empty string.
        req.path = path ?: ""
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }
}
