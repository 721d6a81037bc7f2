/*
 * Runs a two-step authentication form in which a first and a second fragment share one container
 * and the AuthViewModel. onInitData seeds the view model with any AuthRsp.AuthInfo from the intent
 * and shows the first step. switchFragment hides and shows fragments rather than replacing them,
 * so each step keeps its input. Back press returns from step two to step one. On step one, with no
 * prior auth info, it offers to save the draft by merging the second step's image paths into the
 * request before handing off to DoctorResultAction.
 */
package com.calriria.doctor.ui.auth.auth

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.elrivia.code.annotation.BindViewModel
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.InfoPopup
import app.config.AppSession
import kotlinx.android.synthetic.main.activity_auth.*
import app.auth.observers.ClickActionListener
import app.auth.observers.DoctorResultAction
import app.auth.observers.MenuActionListener
import popup.PopupConfig
import app.util4.AdjustResizeHelper

/**
 * 认证界面
 */
class AuthActivity : PageActivity() {

    @BindViewModel(model = AuthViewModel::class)
    @Keep
    lateinit var mViewModel: AuthViewModel

    /**
     * Built on the first back press that needs it, then reused for later presses.
     */
    var exitPopup: CommonTextPopupView? = null

    var infoPopup: InfoPopup? = null

    /**
     * Lazy single instances let switchFragment and onBackPressed compare steps by identity (===).
     */
    private val mFirstFragment by lazy {
        AuthFirstFragment()
    }
    private val mSecondFragment by lazy {
        AuthSecondFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_auth
    }

    private lateinit var mCurrentFragment: Fragment
    /**
     * When true, back press on step one leaves at once, without the save prompt.
     */
    private var hasAuthInfo: Boolean = false

    override fun onInitData(savedInstanceState: Bundle?) {

        AdjustResizeHelper(this)

        // A missing extra gives null; otherwise the stored value is cast to AuthRsp.AuthInfo.
        val info = if (intent.extras?.get("EXTRA_AUTH_RSP") == null) null
        else intent.extras?.get("EXTRA_AUTH_RSP") as AuthRsp.AuthInfo
        hasAuthInfo = info != null
        mViewModel.authInfo = info


        // This must be set before any switch or back press reads the lateinit field.
        mCurrentFragment = mFirstFragment
        supportFragmentManager.beginTransaction().add(R.id.fl_container, mCurrentFragment)
            .commit()

        // 绑定观察者
        mViewModel.emptyResult.observe(this, Observer {
            // Any emission of emptyResult closes the screen, whatever its value.
            finish()
        })

        ivBack.setOnClickListener(MenuActionListener(this, 0))
        llUserInfoTips.setOnClickListener(ClickActionListener(this, 0))
    }

    fun switchFragment(targetFragment: Fragment) {
        if (mCurrentFragment === targetFragment) {
            return
        }

        // The user info tips bar shows only on the first step.
        var visible = if (targetFragment === mFirstFragment) View.VISIBLE else View.GONE
        llUserInfoTips.visibility = visible

        val transaction = supportFragmentManager.beginTransaction()
        // An already added fragment is only shown again, so its views and input survive; add runs
        // just on the first visit.
        if (targetFragment.isAdded) {
            transaction.show(targetFragment)
        } else {
            transaction.add(R.id.fl_container, targetFragment)
        }
        // The old step is hidden, not removed, so switching back restores it as it was.
        transaction.hide(mCurrentFragment).commit()
        mCurrentFragment = targetFragment
    }

    /**
     * Positions other than 0 and 1 do nothing.
     */
    fun showFragmentAt(pos: Int) {
        when (pos) {
            0 ->
                switchFragment(mFirstFragment)
            1 ->
                switchFragment(mSecondFragment)

        }
    }

    override fun onBackPressed() {
        if (mSecondFragment === mCurrentFragment) {
            showFragmentAt(0)
        } else {
            // Any step that is not the second is treated as the first, so this cast relies on
            // there being just these two fragments.
            val authFragment = mCurrentFragment as AuthFirstFragment
            val animatorSet = authFragment.animatorSet
            // Back is ignored while the first step's animation runs.
            if (animatorSet != null && animatorSet.isRunning) {
                return
            } else if (authFragment.mKeyboardUtil.isPanelVisible()) {
                //优先隐藏键盘
                authFragment.mKeyboardUtil.hidePanel()
            } else if (hasAuthInfo) {
                // 已有认证信息时直接返回
                super.onBackPressed()
            } else {
                if (exitPopup == null) {

                    exitPopup = CommonTextPopupView(
                        this,
                        "提示",
                        "即将退出，是否保存已填写的内容？",
                        "否",
                        "是",
                        true,
                        object : CommonTextPopupView.CommonTextListener {
                            // "否" (no) discards the draft and closes the screen.
                            override fun onLeftClick() {
                                exitPopup?.dismiss()
                                finish()
                            }

                            override fun onRightClick() {
                                exitPopup?.dismiss()

                                // The first step's fields are written into authReq before the
                                // image paths are merged in.
                                mFirstFragment.buildAuthRequest()
                                val authReq = mViewModel.authReq

                                // The head image replaces any existing value; the other image
                                // fields append.
                                var authImagePath = mSecondFragment.headPath
                                if (!authImagePath.isNullOrEmpty()) {
                                    authReq.headImage = authImagePath
                                }

                                // Worked example: practiceImages null, front "a.jpg", back "b.jpg"
                                // gives "a.jpg", then "a.jpg,b.jpg". An existing "x.jpg" would
                                // give "x.jpg,a.jpg,b.jpg". Null or empty paths are skipped.
                                authImagePath = mSecondFragment.practiceFrontPath
                                if (!authImagePath.isNullOrEmpty()) {
                                    var oldPath = authReq.practiceImages
                                    authImagePath = if (oldPath.isNullOrEmpty()) authImagePath else authReq.practiceImages + "," + authImagePath
                                    authReq.practiceImages = authImagePath
                                }

                                authImagePath = mSecondFragment.practiceBackPath
                                if (!authImagePath.isNullOrEmpty()) {
                                    var oldPath = authReq.practiceImages
                                    authImagePath = if (oldPath.isNullOrEmpty()) authImagePath else authReq.practiceImages + "," + authImagePath
                                    authReq.practiceImages = authImagePath
                                }

                                authImagePath = mSecondFragment.qualificationPath
                                if (!authImagePath.isNullOrEmpty()) {
                                    var oldPath = authReq.qualificationImages
                                    authImagePath = if (oldPath.isNullOrEmpty()) authImagePath else authReq.qualificationImages + "," + authImagePath
                                    authReq.qualificationImages = authImagePath
                                }

                                authImagePath = mSecondFragment.certificatePath
                                if (!authImagePath.isNullOrEmpty()) {
                                    var oldPath = authReq.certificateImages
                                    authImagePath = if (oldPath.isNullOrEmpty()) authImagePath else authReq.certificateImages + "," + authImagePath
                                    authReq.certificateImages = authImagePath
                                }

                                // The merged draft is then passed on through
                                // AppSession.runWithDoctor with an action bound to this activity.
                                AppSession.runWithDoctor(DoctorResultAction(this@AuthActivity))
                            }

                        })
                    // The popup config is set once, when the popup is first created.
                    exitPopup!!.popupInfo =
                        (PopupConfig())
                }

                exitPopup?.show()
            }
        }
    }

    /**
     * The cached image files for the image type are deleted once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //清除所有图片缓存
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage())
    }
}
