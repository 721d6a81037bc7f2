/*
 * Scans QR codes with a ZXingView and acts on each result in h: web-login links open in
 * CommonWebActivity with the session token added, and other codes must pass a local host and value
 * check before MyRepository.queryCode looks them up. The answer arrives through
 * ScanViewModel.codeInfoLive, whose observer either swaps the scan view for clDoctorInvite or
 * shows a toast and calls restartScan.
 */
package com.calriria.doctor.ui.my.setting.scan

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.newIntentWithArg
import com.luck.picture.lib.camera.view.FinishOrOpenClickListener
import com.luck.picture.lib.camera.view.OpenOrToggleClickListener
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.repository.MyRepository
import com.calriria.doctor.ui.web.CommonWebActivity
import app.config.AppSession
import app.startup.AppExecutors
import app.listener.ForgetActionClickListener
import log.Logger2

/**
 * 扫描页面
 */
class ScanActivity : PageActivity(), QRCodeView.b_2 {

    companion object {
        const val initialFlag = 0;
    }


    @Keep
    @BindViewModel(model = ScanViewModel::class)
    lateinit var viewModel: ScanViewModel


    /**
     * When the camera fails, a toast is shown and the page closes; there is no retry.
     */
    override fun g() {
        showToast("打开相机出错")
        finish()
    }

    //扫描二维码值
    var queryValue: String = ""


    override fun h(result: String?) {
        Logger2.log("扫描结果======" + result)
        if (result.isNullOrEmpty()) {
            showToast("无效的二维码")
            restartScan()
            return
        }
        // Any result containing webDocLogin is treated as a URL: the current AppSession.token is
        // appended as a token query parameter, and the page is replaced by CommonWebActivity.
        if (result.contains("webDocLogin")) {
            val bundle = newIntentWithArg(
                "EXTRA_WEB_URL" to (Uri.parse(result).buildUpon().appendQueryParameter(
                    "token", AppSession.token
                ).toString())
            )
            bundle.setClass(this, CommonWebActivity::class.java)
            startActivity(bundle)
            finish()
            return
        }
        val parse = Uri.parse(result)
        val link = parse.host
        var index =
            parse.getQueryParameter("value") ?: ""
        // Spaces in the decoded value are turned back into '+', so a value read as 'ab cd' is sent
        // as 'ab+cd'.
        queryValue=index.replace(" ","+")
        // Rejects results with no host, a host not containing xlanben, or an empty value; each
        // rejection shows a toast and rescans.
        if (link.isNullOrEmpty() || !link.contains("xlanben") || queryValue.isEmpty()) {
            showToast("无效的二维码")
            restartScan()
            return
        }
        // Copied into a local val so the request block uses this scan's value even if a later
        // result overwrites queryValue.
        val parameter = queryValue
        viewModel.launchOnlySuccess(
            block = {
                MyRepository.getInstance().queryCode(parameter)
            },
            success = { viewModel.codeInfoLive.value = it },
            error = {},
            isShowLoading = false
        )

    }

    override fun l() {

    }

    /**
     * Runs the same j() call as onStop and clears the view's d reference before the activity is
     * torn down.
     */
    override fun onDestroy() {
        findViewById<ZXingView>(R.id.scanView).let {
            it.j()
            it.d = null
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        findViewById<ZXingView>(R.id.scanView).h()
        //开启相机
        findViewById<ZXingView>(R.id.scanView).also {
            it.e = true
            it.h()
            it.f()
            it.c?.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        //关闭相机
        findViewById<ZXingView>(R.id.scanView).j()
        super.onStop()
    }

    override fun showError() {
        restartScan()
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        findViewById<ZXingView>(R.id.scanView).setDelegate(this)
        findViewById<ImageView>(R.id.topBack).setOnClickListener(FinishOrOpenClickListener(this, 7))
        findViewById<TextView>(R.id.tvDisagree).setOnClickListener(
            OpenOrToggleClickListener(
                this, 6
            )
        )

        findViewById<TextView>(R.id.tvAgree).setOnClickListener(
            ForgetActionClickListener(
                this, 5
            )
        )


        // Only type 1 leaves scanning stopped; types 2 and 3 call restartScan after the toast, and
        // any other type leaves the screen unchanged.
        viewModel.codeInfoLive.observe(this) {
            when (it.type) {
                //没有问题
                1 -> {
                    findViewById<ZXingView>(R.id.scanView).j()
                    findViewById<ZXingView>(R.id.scanView).setVisible(false)
                    findViewById<ConstraintLayout>(R.id.clDoctorInvite).setVisible(true)
                }
                //二维码是其他医生的
                2 -> {
                    showToast("该二维码属于其他医生，请核实！")
                    restartScan()
                }
                //已加入过
                3 -> {
                    showToast("您已加入过了！")
                    restartScan()
                }
                else -> {}
            }
        }
        viewModel.joinSuccessLive.observe(this) {
            showToast("您已成功加入！")
            finish()
        }
    }

    /**
     * 重新扫描
     */
    fun restartScan() {
        // Waits one second on the main thread, then repeats onStart's e, h and f steps on the scan
        // view without changing c's visibility.
        AppExecutors.runOnMainDelayed(1000L) {
            findViewById<ZXingView>(R.id.scanView).also {
                it.e = true
                it.h()
                it.f()
            }
        }
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }
}
