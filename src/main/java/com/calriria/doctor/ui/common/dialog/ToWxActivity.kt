/*
 * Screen that shows the text passed in the wxType extra and offers two actions. The left action
 * closes the screen, and the right one sends a WeChat SendAuth request for the snsapi_userinfo
 * scope through the IWXAPI created in onCreate. onDestroy unregisters that API object.
 */
package com.calriria.doctor.ui.common.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred

import com.calriria.doctor.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@StabilityInferred(parameters = 0)
class ToWxActivity : AppCompatActivity() {
    private val viewCache = mutableMapOf<Int, View>()

    lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_to_wx)
        val wxType = intent.getStringExtra("wxType")
        findViewCached<TextView>(R.id.contentView)?.text = wxType.orEmpty()


        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")

        findViewCached<TextView>(R.id.leftActionView)?.setOnClickListener {
            finish()
        }
        findViewCached<TextView>(R.id.rightActionView)?.setOnClickListener {
            val sendReq = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "wechat_sdk_demo"
            }
            api.sendReq(sendReq)
        }

    }

    override fun onDestroy() {
        // api is only assigned partway through onCreate, so this check avoids reading an unset
        // lateinit property.
        if (::api.isInitialized) {
            api.unregisterApp()
        }
        super.onDestroy()
    }


    /**
     * Looks each id up once and keeps the view in viewCache. Later calls return the stored view
     * cast to the requested type, or null if the cast fails.
     */
    private fun <T : View> AppCompatActivity.findViewCached(resId: Int): T? {
        return viewCache.getOrPut(resId, {
            val findViewById = findViewById<T>(resId)
            if (findViewById != null) {
                viewCache[resId] = findViewById
            }
            findViewById
        }) as? T
    }
}
