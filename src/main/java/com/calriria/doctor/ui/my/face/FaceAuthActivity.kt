/*
 * Runs face authentication for the current doctor. It launches a motion liveness check, finds a
 * JPEG in the folder that the check returns, and passes that file's path to the view model for
 * submission. Request code 273 links startLivenessActivity to onActivityResult. A permission
 * result for code 13 either starts the check or may show a toast. When the view model reports a
 * result, a toast is shown and DoctorInfoObserver is run through AppSession; FaceAuthDoctorBinder
 * binds the page content.
 */
package com.calriria.doctor.ui.my.face

import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityFaceAuthBinding
import com.calriria.doctor.ui.face.MotionLivenessActivity
import com.calriria.doctor.ui.popup.CommonDialog1
import com.blankj.utilcode.util.StringUtils as ResourceUtils
import app.chat.ViewClickBinder
import app.config.AppSession
import face.FaceAuthDoctorBinder
import face.FaceAuthPermissions
import java.io.File
import log.Logger2
import permission.PermissionUtils
import popup.PopupConfig

class FaceAuthActivity : BaseBindingActivity<ActivityFaceAuthBinding>() {

    @Keep
    @BindViewModel(model = FaceAuthViewModel::class)
    lateinit var viewModel: FaceAuthViewModel

    /**
     * The switch is on resultCode first, so any cancelled request shows the cancel toast. An OK
     * result is handled only for request 273 with non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == 273 && data != null) {
                    val id = data.getStringExtra("extra_resultPath")
                    val file = File(id)
                    // list() is non-null only for a readable directory, so a plain file or a
                    // missing path is skipped.
                    if (file.exists() && file.list() != null) {
                        Logger2.info(file.absolutePath)
                        // Keeps only names whose text after the first dot is exactly jpg: face.jpg
                        // matches, while face.v2.jpg and .jpg do not.
                        val f = file.list().filter { it.indexOf('.').let { i -> if (i > 0) it.substring(i + 1) == "jpg" else false } }
                        if (f.isEmpty()) return
                        // The first match is appended directly to the returned path string, with
                        // no separator added.
                        val p = data.getStringExtra("extra_resultPath") + f[0]
                        Logger2.info(p)
                        viewModel.submitImage(p, 1, true)
                    }
                }
            }
            RESULT_CANCELED -> {
                showToast("检测已取消")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 13 is handled; the toast appears only when a permission was refused and the
        // system will no longer show a rationale.
        if (requestCode == 13) {
            if (PermissionUtils.isAllGranted(*grantResults)) {
                startLivenessActivity()
            } else {
                if (!PermissionUtils.shouldShowRationale(this, *FaceAuthPermissions.permissions)) {
                    showToast("需要开启相机和存储权限")
                }
            }
        }
    }

    override fun initPage(
        savedInstanceState: Bundle?
    ) {
        binding.run {
            ViewClickBinder.bind(this.secondImageView) {
                this@FaceAuthActivity.onBackPressed()
            }
            // The title opens a notice dialog whose single action just dismisses it.
            ViewClickBinder.bind(this.titleText) {
                val popupConfig = PopupConfig()
                val dialog: BasePopupView = CommonDialog1(
                    this@FaceAuthActivity, "温馨提示", ResourceUtils.getString(2131886522)
                ) {
                    it.dismiss()
                }
                dialog.popupInfo = popupConfig
                dialog.show()
            }
        }
        AppSession.runWithDoctor(FaceAuthDoctorBinder(binding, this))
        viewModel.result.observe(this) {
            showToast("认证成功")
            AppSession.runWithDoctor(DoctorInfoObserver(this))
        }
    }

    /**
     * Request code 273 must match the check in onActivityResult, or the returned folder is never
     * read.
     */
    fun startLivenessActivity() {
        val intent = Intent(this, MotionLivenessActivity::class.java)
        intent.putExtra("extra_difficulty", 1)
        intent.putExtra("extra_voice", true)
        intent.putExtra("extra_sequences", intArrayOf(0, 1, 2, 3))
        startActivityForResult(intent, 273)
    }

}
