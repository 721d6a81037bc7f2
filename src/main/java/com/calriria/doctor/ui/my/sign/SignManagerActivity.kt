/*
 * Manages the doctor's handwritten signature. It shows the current signature image from the view
 * model and offers two ways to replace it: drawing it in a popup, or photographing it through the
 * signPicture route. A title icon loads web content and shows it in a notice dialog.
 * SignPreviewUpdater refreshes the preview when the page opens and again whenever
 * KEY_SIGN_UPDATE_SUCCESS is posted, which SignPictureActivity does after a successful upload.
 */
package com.calriria.doctor.ui.my.sign

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import app.chat.EventBus
import app.chat.ViewClickBinder
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.XPopup
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivitySignManagerBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithIconLayout
import com.calriria.doctor.ui.popup.CommonDialog1
import com.calriria.doctor.ui.prescription.suggest.popup.WriteSignPopup
import app.config.AppSession
import app.permission.DismissCenterPopup
import app.permission.FetchSignWebContentTask
import app.permission.HandleSignLoadError
import app.permission.SignPreviewUpdater
import app.permission.SignUploadHandler
import app.permission.WebContentSetter
import app.util4.DoctorRouter

class SignManagerActivity : BaseBindingActivity<ActivitySignManagerBinding>() {

    @Keep
    @BindViewModel(model = SignManagerViewModel::class)
    lateinit var viewModel: SignManagerViewModel

    override fun initPage(savedInstanceState: Bundle?) {

        ViewClickBinder.bindClick(binding.secondText) {
            DoctorRouter.route(this, "signPicture")
        }

        ViewClickBinder.bindClick(binding.firstText) {
            showSignPopup(this)
        }
        viewModel.bitmapLiveData.observe(this, {
            binding.imageView.setImageBitmap(it)
        })

        // A missing info or content gives the dialog an empty body instead of failing.
        viewModel.contentData.observe(this, {
            XPopup.Builder(this).asCustom(
                CommonDialog1(
                    this,
                    "温馨提示",
                    it.info?.content ?: "",
                    DismissCenterPopup
                )
            ).show()
        })

        // 拍照签名
        EventBus.channel<Any>("KEY_SIGN_UPDATE_SUCCESS")
            .observe(this, Observer<Any> {
                // Runs each time a photographed signature has been saved, so the preview updates
                // without reopening the page.
                AppSession.runWithDoctor(SignPreviewUpdater(this))
            })

        // 自动刷新一次
        AppSession.runWithDoctor(SignPreviewUpdater(this))
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithIconLayout(this, "手写签名管理", 2131232223) {
            // The loading dialog and error toast are turned off, so a failed fetch is handled only
            // through HandleSignLoadError.
            viewModel.launchOnlySuccess(
                { FetchSignWebContentTask(viewModel)() },
                WebContentSetter(viewModel),
                { HandleSignLoadError(viewModel)(it) },
                isShowDialog = false,
                isShowToast = false
            )
        }
    }

    companion object {
        @JvmStatic
        fun showSignPopup(activity: SignManagerActivity) {
            // Builds the drawing popup on the given activity, passing it twice, and attaches a
            // SignUploadHandler created for the same activity.
            XPopup.Builder(activity)
                .asCustom(
                    WriteSignPopup(
                        activity,
                        activity,
                        false,
                        SignUploadHandler(activity)
                    )
                ).show()
        }
    }
}
