/*
 * Invite-patient screen that loads the doctor's poster data through the view model, fills in the
 * doctor's details and QR code, and offers saving the poster, sharing it, or sharing a web link.
 * The observer caches the loaded info in shareInfo and inviteUrl. Every action reads these fields,
 * so clicks made before loading finishes do nothing. Saving to the album first checks storage
 * permission and otherwise requests it with code 18. onRequestPermissionsResult then resumes the
 * save when every permission is granted.
 */
package com.calriria.doctor.ui.home.invite

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import app.util.setThrottleClick as bindClick
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Share
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import app.image.ImageLoader
import permission.PermissionUtils
import app.invite.share.SavePosterCoroutine
import app.invite.share.sharePoster
import app.goods.share.StoragePermissions
import app.util4.DoctorRouter
import app.util4.WxShareUtils

/**
 * 邀请患者界面
 */
class IxsaVelActivity : PageActivity() {

    @Keep
    @BindViewModel(model = IxsaVelViewModel::class)
    lateinit var viewModel: IxsaVelViewModel

    /**
     * Stays null until the first share data arrives, and both the save and share actions are
     * skipped while it is null.
     */
    private var shareInfo: Share.Info? = null

    /**
     * Set from rewardDescUrl on load; while it is still empty, the title action does not navigate.
     */
    private var inviteUrl = ""

    /**
     * The share helper is built on the first share click, not when the activity is created.
     */
    private val wxShareUtilsLazy = lazy {
        WxShareUtils(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_patient
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(
            this,
            "邀请患者",
            "邀请详情",
            {
                if (inviteUrl.isNotEmpty()) {
                    DoctorRouter.navigate(
                        this,
                        "ixsaVelList",
                        arrayOf("EXTRA_WEB_URL" to inviteUrl),
                        false
                    )
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 18 must match the request in the album click handler. If any permission is denied,
        // the save is dropped without feedback.
        when (requestCode) {
            // 存储权限请求
            18 -> {
                if (PermissionUtils.allGranted(*grantResults)) {
                    saveShareImage()
                }
            }
        }
    }

    private fun saveShareImage() {
        // When no info has loaded, nothing is saved; otherwise the poster is saved in a coroutine
        // started through the view model.
        shareInfo?.let {
            viewModel.launchUI { SavePosterCoroutine(viewModel, it, this@IxsaVelActivity).save() }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        viewModel.shareData.observe(this, Observer {
            val info = it.info
            shareInfo = info

            inviteUrl = info.rewardDescUrl

            ImageLoader.loadImage(this@IxsaVelActivity, findViewById(R.id.headView), info.headImg)
            ImageLoader.loadQrCode(this@IxsaVelActivity, findViewById(R.id.qrCodeView), info.qrCode)
            findViewById<TextView>(R.id.doctorNameView).text = info.doctorName
            // Department and title are joined with one space, so "Cardiology" and "Chief" show as
            // "Cardiology Chief".
            findViewById<TextView>(R.id.doctorJobTitleView).text = info.departmentName + " " + info.title
            findViewById<TextView>(R.id.doctorHospitalView).text = info.hospital
            findViewById<TextView>(R.id.doctorBeGoodAtView).text = info.beGoodAtName
        })
        viewModel.loadInviteInfo()

        findViewById<TextView>(R.id.share_album).bindClick {
            requestPermissionByType(2)
            // If permission is already held, the poster is saved right away with no prompt;
            // otherwise the result arrives in onRequestPermissionsResult.
            if (PermissionUtils.hasPermissions(this, *StoragePermissions.PERMISSIONS)) {
                saveShareImage()
            } else {
                ActivityCompat.requestPermissions(this, StoragePermissions.PERMISSIONS, 18)
            }
        } // 保存到相册

        findViewById<TextView>(R.id.share_wechat).bindClick {
            shareInfo?.let {
                viewModel.launchUI { sharePoster(viewModel, it, this@IxsaVelActivity, wxShareUtilsLazy.value) }
            }
        } // 点击进入微信

        findViewById<TextView>(R.id.share_moments).bindClick {
            // Nothing is shared until share info has loaded.
            shareInfo?.let { info ->
                val url = "http://share.example/docShare?doctorId=${info.doctorId}"
                // The shared link above embeds info.doctorId, so every doctor shares a page
                // specific to them. The description's newline puts the doctor's name on a second
                // line.
                val desc = "在家复诊咨询，随时与我联系\n——${info.doctorName}医生 | 示例健康".trimIndent()
                val headUrl = info.headImg
                wxShareUtilsLazy.value.shareWebpageWithImageUrl(url, desc, "", headUrl, true)
            }
        } //点击进行朋友圈分享
    }
}
