/*
 * Builds a settings screen whose visible rows and click wiring depend on whether AppSession
 * reports assistants, routing most rows through DoctorRouter and the rest through listener
 * objects. Doctor data, read through AppSession callbacks, sets the initial state of the
 * recommendation switch and decides whether the commitment row appears. The recommendation button
 * and the logout popup both work through the injected mViewModel, so it must be bound before
 * either is used. The logout popup is built lazily, once.
 */
package com.calriria.doctor.ui.my.setting

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch

import androidx.annotation.Keep

import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.popup.bottom.noSure.BottomListNoSurePopup
import com.calriria.doctor.ui.web.CommonWebActivity

import app.config.AppSession
import app.util.setThrottleClick as throttleClick
import app.listener.SwitchClickListener as LogoutClickListener
import listener.AboutClickListener
import app.auth.observers.ClickActionListener as BackClickListener
import app.auth.observers.MenuActionListener as ScanClickListener
import permission.PermissionUtils
import app.util4.DoctorRouter
import app.ui.selector.ItemClickListener as MenuCallback
import app.ui.selector.SelectorItem as Select
import app.permission.camera.SettingLogoutTask
import app.permission.camera.SettingRequest
import app.permission.camera.ShowErrorToastHandler
import app.permission.camera.SwitchToggleCallback

class SettingActivity : PageActivity() {

    companion object {
        /**
         * Action value the logout popup's callback treats as confirming logout; no other action
         * value does anything.
         */
        const val NONE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun onInitData(bundle: Bundle?) {
        // In the assistant branch the hidden rows never get click listeners, so they are inert as
        // well as invisible; only back, about and logout are wired.
        if (AppSession.hasAssistants()) {
            findViewById<View>(R.id.ivScan).visibility = View.GONE
            findViewById<View>(R.id.rlSettingAccountSafe).visibility = View.GONE
            findViewById<View>(R.id.rlSettingDeleteAccount).visibility = View.GONE
            findViewById<View>(R.id.rlSettingRegisterProtocol).visibility = View.GONE
            findViewById<View>(R.id.rlSettingSecretProtocol).visibility = View.GONE
            findViewById<View>(R.id.rlSettingVersionChange).visibility = View.GONE
            findViewById<View>(R.id.rlSettingAboutUs).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.ivScan).visibility = View.VISIBLE
            findViewById<View>(R.id.rlSettingAccountSafe).visibility = View.VISIBLE
            findViewById<View>(R.id.rlSettingDeleteAccount).visibility = View.VISIBLE
            findViewById<View>(R.id.rlSettingRegisterProtocol).visibility = View.VISIBLE
            findViewById<View>(R.id.rlSettingSecretProtocol).visibility = View.VISIBLE
            findViewById<View>(R.id.rlSettingVersionChange).visibility = View.VISIBLE
            findViewById<View>(R.id.rlSettingAboutUs).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlSettingAccountSafe).throttleClick {
                DoctorRouter.navigate(this@SettingActivity, "accountSafe", arrayOf())
            }
            findViewById<RelativeLayout>(R.id.rlSettingVersionChange).throttleClick {
                DoctorRouter.navigate(this@SettingActivity, "versionChange", arrayOf())
            }
            findViewById<RelativeLayout>(R.id.rlSettingDeleteAccount).throttleClick {
                DoctorRouter.navigate(this@SettingActivity, "deleteAccount", arrayOf())
            }
            findViewById<ImageView>(R.id.ivScan).setOnClickListener(ScanClickListener(this, 4))
            // Both protocol rows open the same route and differ only in the type query value, 1 or
            // 6.
            findViewById<RelativeLayout>(R.id.rlSettingRegisterProtocol).throttleClick {
                DoctorRouter.navigate(this@SettingActivity, "recipelGuide?type=1", arrayOf())
            }
            findViewById<RelativeLayout>(R.id.rlSettingSecretProtocol).throttleClick {
                DoctorRouter.navigate(this@SettingActivity, "recipelGuide?type=6", arrayOf())
            }
        }
        findViewById<ImageView>(R.id.topBack).setOnClickListener(BackClickListener(this, 3))
        findViewById<RelativeLayout>(R.id.rlSettingAboutUs).setOnClickListener(AboutClickListener(this, 2))

        findViewById<Button>(R.id.btnLogout).setOnClickListener(LogoutClickListener(this, 5))

        // A null doctor leaves the switch unchecked (null == 0 is false) and hides the commitment
        // row, because the ?: 0 fallback makes the check fail.
        AppSession.runWithDoctor { doctor ->
            findViewById<Switch>(R.id.recommendSwitch).isChecked = doctor?.close_recommend == 0
            if ((doctor?.is_commitment ?: 0) == 1) {
                findViewById<View>(R.id.rlSettingCommitment).visibility = View.VISIBLE
                // The row is already visible here; if config is null or the URL is empty it stays
                // visible but gets no click handler.
                AppSession.runWithConfig { config ->
                    if (config != null && !config.commitment_url.isNullOrEmpty()) {
                        findViewById<RelativeLayout>(R.id.rlSettingCommitment).throttleClick {
                            val intent = newIntentWithArg(
                                *arrayOf<Pair<String, Any?>>(
                                    "EXTRA_WEB_URL" to config.commitment_url,
                                    "EXTRA_WEB_NEED_TITLE" to false
                                )
                            )
                            // The intent from newIntentWithArg only carries the extras, so its
                            // target is set here.
                            intent.setClass(this@SettingActivity, CommonWebActivity::class.java)
                            this@SettingActivity.startActivity(intent)
                        }
                    }
                }
            } else {
                findViewById<View>(R.id.rlSettingCommitment).visibility = View.GONE
            }
        }
        findViewById<Button>(R.id.btnRecommendSwitch).throttleClick {
            // The switch state is read when the click happens, so the value sent is the opposite
            // of the stored flag: a checked switch (close_recommend 0) sends close_recommend 1.
            val checked = if (findViewById<Switch>(R.id.recommendSwitch).isChecked) 1 else 0
            val sw = findViewById<Switch>(R.id.recommendSwitch)
            // Shows a loading dialog and turns off the built-in error toast, so failures reach
            // only ShowErrorToastHandler; success goes to SwitchToggleCallback with this switch.
            mViewModel.launchOnlySuccess(
                { SettingRequest("close_recommend", checked).run() },
                SwitchToggleCallback(sw),
                { ShowErrorToastHandler(mViewModel).run(it) },
                isShowDialog = true,
                isShowErrorToast = false
            )
        }
    }

    /**
     * Lateinit and bound through the annotation; reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindViewModel(model = SettingViewModel::class)
    @Keep
    lateinit var mViewModel: SettingViewModel

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Open the scanner once its permission request has been granted
        when (requestCode) {
            // The scanner opens only when every requested permission is granted; a partial or full
            // denial does nothing.
            39 -> if (PermissionUtils.allGranted(*grantResults)) {
                DoctorRouter.navigate(this, "scanCode", arrayOf(), false)
            }
        }
    }

    /**
     * Lazy, so the popup and its callback are created on first access and the same instance is
     * reused afterwards.
     */
    val logoutPopup: BasePopupView by lazy {
        val mSelectList = mutableListOf(
            Select("确认退出", false),
            Select("取消", false)
        )
        val config = PopupInfo()
        val cb: MenuCallback<Select<String>> = object : MenuCallback<Select<String>> {
            override fun onItemClick(view: View, action: Int, data: Select<String>) {
                when (action) {
                    // Only the NONE action starts the logout task; any other action, including one
                    // from the cancel entry, falls through with no effect.
                    NONE -> {
                        // User confirmed logout
                        mViewModel.launchUI { SettingLogoutTask(mViewModel).run() }
                    }
                }
            }
        }
        BottomListNoSurePopup(this, "", false, mSelectList, cb).also {
            // The PopupInfo is assigned after construction, so the popup starts with default
            // settings.
            it.popupInfo = config
        }
    }
}
