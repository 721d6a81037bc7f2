/*
 * Shows a doctor's authentication details. onInitData reads whether authentication already
 * succeeded and binds an empty tag list to the direction flow view. It then registers observers
 * for the view model's auth info and the REFRESH_DOCTOR_INFO channel, and starts one of two fetch
 * pipelines. The other public methods load an image from the disk cache or the network, open the
 * image review screen, and show a single reusable confirmation dialog.
 */
package com.calriria.doctor.ui.auth.detail

import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.Keep
import app.chat.EventBus
import app.image.BigImageLoadTask
import app.startup.AppExecutors
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.data.Direction
import com.calriria.doctor.ui.auth.ImageReviewAndModifyActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.InfoPopup
import kotlinx.android.synthetic.main.activity_auth_detail.*
import popup.PopupConfig
import ui.callbacks.AuthInfoObserver
import ui.callbacks.AuthSuccessInfoUpdater
import ui.callbacks.AuthInfoUpdater
import ui.callbacks.DirectionTagAdapter
import ui.callbacks.FetchAuthInfoAltSuspend
import ui.callbacks.FetchAuthInfoSuspend
import ui.callbacks.NoOpAltSuspend
import ui.callbacks.NoOpSuspend
import ui.callbacks.OpenAuthActivityAction
import ui.callbacks.PopupDismissAction
import ui.callbacks.RefreshInfoObserver
import ui.callbacks.ShowErrorToastAltSuspend
import ui.callbacks.ShowErrorToastSuspend

class AuthDetailActivity : PageActivity() {
    /**
     * Filled in through the BindViewModel annotation and must be set before onInitData uses it;
     * Keep stops code shrinking from removing or renaming the field.
     */
    @BindViewModel(model = AuthDetailViewModel::class)
    @Keep
    lateinit var mViewModel: AuthDetailViewModel

    var authInfo: AuthRsp.AuthInfo? = null

    /**
     * Created once and handed to the tag adapter, so the flow view starts with no tags instead of
     * waiting for data.
     */
    val emptyDirectionList by lazy { arrayListOf<Direction.DepartmentBean.DirectionBean>() }

    /**
     * False when the intent has no extras or no EXTRA_AUTH_SUCCESS key; it decides which fetch
     * pipeline runs.
     */
    var authSuccess: Boolean = false

    var infoPopup: InfoPopup? = null

    /**
     * Pixel size of the bg_12dp dimension, resolved on first use and passed to BigImageLoadTask as
     * the image size.
     */
    private val imageSizeLazy by lazy { resources.getDimensionPixelSize(R.dimen.bg_12dp) }

    var confirmDialog: CommonDialog2? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_auth_detail
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this@AuthDetailActivity, getString(R.string.auth_detail))
    }

    override fun onInitData(bundle: Bundle?) {
        authSuccess = intent.extras?.getBoolean("EXTRA_AUTH_SUCCESS") ?: false
        mUserDirectTagFlow.adapter = DirectionTagAdapter(emptyDirectionList)
        mViewModel.apply {
            // The LiveData observer is tied to this activity's lifecycle, so it stops receiving
            // values once the activity is destroyed.
            authInfoLiveData.observe(
                this@AuthDetailActivity, AuthInfoObserver(this@AuthDetailActivity)
            )
            EventBus.channel("REFRESH_DOCTOR_INFO").observe(this@AuthDetailActivity, RefreshInfoObserver(this@AuthDetailActivity))
            // Both branches pass the same no-op shape and the same two flags; only the fetch,
            // update and error classes differ, with the success branch feeding
            // AuthSuccessInfoUpdater.
            if (authSuccess) {
                launchOnlySuccess(
                    FetchAuthInfoSuspend(), AuthSuccessInfoUpdater(mViewModel),
                    ShowErrorToastSuspend(mViewModel), NoOpSuspend(),
                    true, true
                )
            } else {
                launchOnlySuccess(
                    FetchAuthInfoAltSuspend(), AuthInfoUpdater(mViewModel),
                    ShowErrorToastAltSuspend(mViewModel), NoOpAltSuspend(),
                    true, true
                )
            }
        }
    }

    fun showConfirmDialog(title: String, content: String) {
        // The dialog is built only on the first call; later calls show the same instance, so their
        // title and content arguments are not applied.
        if (confirmDialog == null) {
            confirmDialog = CommonDialog2(
                    this@AuthDetailActivity, title, content, "取消",
                    "继续", PopupDismissAction,
                    OpenAuthActivityAction(this@AuthDetailActivity)
            ).apply {
                popupInfo = PopupConfig()
            }
        }
        confirmDialog?.show()
    }

    /** Shows a cached bitmap if there is one, otherwise loads the image in the background. */
    fun loadImage(view: ImageView, url: String) {
        // The disk cache lookup runs off the main thread, and the result is handed back to the
        // main thread because the ImageView may only be touched there.
        AppExecutors.runInBackground {
            val bitmap = CacheDiskStaticUtils.getBitmap(url)
            AppExecutors.runOnMain {
                if (bitmap == null) {
                    // On a cache miss the url goes to a BigImageLoadTask on the fixed pool,
                    // together with the bg_12dp size and a grey error drawable.
                    AppExecutors.fixedPool.execute(
                        BigImageLoadTask(
                            url, view, null, imageSizeLazy, R.drawable.glide_error_grey
                        )
                    )
                } else {
                    view.setImageBitmap(bitmap)
                }
            }
        }
    }

    fun startImageReview(title: String, url: String, index: Int) {
        // The three extras carry the title, url and index that ImageReviewAndModifyActivity is
        // opened with.
        val intent = newIntentWithArg(
                "EXTRA_IMAGE_TITLE" to title, "EXTRA_IMAGE_URL" to url, "EXTRA_IMAGE_INDEX" to index
        )
        intent.setClass(this, ImageReviewAndModifyActivity::class.java)
        startActivity(intent)
    }

}
