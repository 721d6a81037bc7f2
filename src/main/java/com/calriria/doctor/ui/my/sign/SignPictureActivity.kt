/*
 * Lets the user photograph a signature and upload it. Tapping the image opens the camera page. Its
 * cropped bitmap arrives on KEY_CAPTURE_SIGN_PICTURE and replaces the placeholder. The title's
 * save action uploads the displayed image through SignPictureUploadFlow. A value on bitmapLiveData
 * then marks success and tells SignManagerActivity to refresh.
 */
package com.calriria.doctor.ui.my.sign

import android.graphics.Bitmap
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.view.drawToBitmap
import app.chat.EventBus
import app.chat.ViewClickBinder
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivitySignPictureBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import app.permission.SignPictureUploadFlow
import app.util4.DoctorRouter

/**
 * 拍照手写签名
 */
class SignPictureActivity : BaseBindingActivity<ActivitySignPictureBinding>() {

    /**
     * Set only once a captured picture has arrived; save refuses to upload while it is still
     * false.
     */
    private var hasCaptured = false

    @Keep
    @BindViewModel(model = SignPictureViewModel::class)
    lateinit var viewModel: SignPictureViewModel

    override fun initPage(savedInstanceState: Bundle?) {

        binding.ivSignCamera.setVisible(true)
        binding.tvSignCamera.setVisible(true)
        binding.tvResetHint.setVisible(false)

        ViewClickBinder.bindClick(binding.ivMySign) {
            DoctorRouter.route(this, "SignCamera")
        }

        // 拍照结果上传返回
        this.viewModel.bitmapLiveData.observe(this) { bitmap ->
            showToast("保存成功")
            // Any value on bitmapLiveData is taken as a finished upload; this event makes
            // SignManagerActivity refresh its preview.
            EventBus.channel<String>("KEY_SIGN_UPDATE_SUCCESS").post("")
            finish()
        }

        // 拍照返回
        EventBus.channel<Bitmap>("KEY_CAPTURE_SIGN_PICTURE").observe(this) {
            hasCaptured = true
            binding.ivSignCamera.setVisible(false)
            binding.tvSignCamera.setVisible(false)
            binding.tvResetHint.setVisible(true)
            binding.ivMySign.setImageBitmap(it)
        }

    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this, "拍照签名照片", getString(R.string.save)) {
            if (hasCaptured) {
                // Captures the ImageView as drawn, at its on-screen size and scaling, rather than
                // the bitmap that was set on it.
                val targetBitmap = binding.ivMySign.drawToBitmap()
                this@SignPictureActivity.viewModel.showLoading(false)
                this@SignPictureActivity.viewModel.launchUI { SignPictureUploadFlow(this@SignPictureActivity.viewModel, targetBitmap).run() }
            } else {
                showToast("您还未上传签名")
            }
        }
    }
}
