/*
 * Shows a shared prescription's detail, lets the doctor reuse it, and gates the poster action
 * behind face authentication. initPage reads the agreement id, wires the price list, observers and
 * click actions, and then starts the detail fetch. Face checks run in a chain: permission result
 * 40 leads to startFaceAuth, which starts the liveness screen with request code 273. Its result
 * yields a jpg path that is submitted to faceAuthViewModel, whose result LiveData is watched by
 * PosterLaunchObserver.
 */
package com.calriria.doctor.ui.prescription.share.detail

import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.databinding.ActivitySharePrescriptionDetailBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.face.MotionLivenessActivity
import com.calriria.doctor.ui.my.face.FaceAuthViewModel
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.prescription.detail.adapter.HealthShowAdapter
import com.calriria.doctor.ui.prescription.detail.adapter.PriceAdapter
import com.calriria.doctor.ui.prescription.template.binder.DrugShowBinder
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.chat.ViewClickBinder
import app.prescription.share.FetchDetailCoroutine
import app.prescription.share.PermissionConstants
import app.prescription.share.PosterLaunchObserver
import app.prescription.share.PrescriptionDetailObserver
import app.prescription.share.SetDetailLambda
import app.prescription.share.SharePosterClickAction
import app.prescription.share.SharePrescriptionObserver
import app.prescription.share.SharePrescriptionSaveClickAction
import app.prescription.share.ShowErrorCoroutine
import app.util4.DoctorRouter
import log.Logger2 as DebugLog
import permissions.dispatcher.PermissionUtils as DispatcherPermissions
import java.io.File

/**
 * 复用处方详情
 */
class SharePrescriptionDetailActivity :
    BaseBindingActivity<ActivitySharePrescriptionDetailBinding>() {

    @BindViewModel(model = SharePrescriptionDetailViewModel::class)
    @Keep
    lateinit var viewModel: SharePrescriptionDetailViewModel

    val priceAdapter = PriceAdapter()
    val drugShowBinder by lazy { DrugShowBinder() }

    val healthShowAdapter by lazy { HealthShowAdapter() }
    /**
     * Set once in initPage from the intent, before the fetch coroutine reads it.
     */
    lateinit var mPreAgrId: String

    /**
     * Nothing in this class assigns it, so it stays null until set from outside. While it is null,
     * the title action does nothing.
     */
    var prescriptionReq: PrescriptionReq? = null
    var savePopup: PrescriptionSavePopup? = null

    override fun initPage(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id rather than null, so the fetch still runs.
        mPreAgrId = intent.getStringExtra("EXTRA_PRE_AGR_ID") ?: ""

        binding.thirdRecyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(itemSpacing = 2131165484)
        )
        binding.thirdRecyclerView.adapter = priceAdapter

        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.prescriptionDetailLiveData.observe(this, PrescriptionDetailObserver(this))
        viewModel.booleanResultLiveData.observe(this, SharePrescriptionObserver(this))
        faceAuthViewModel.result.observe(this, PosterLaunchObserver(this))

        binding.run {
            ViewClickBinder.bindClick(fourthLabelText, SharePrescriptionSaveClickAction(this@SharePrescriptionDetailActivity))
            ViewClickBinder.bindClick(secondValueText, SharePosterClickAction(this@SharePrescriptionDetailActivity))
        }

        // The fetch result goes to SetDetailLambda on success and to ShowErrorCoroutine on
        // failure, both wrapping the same viewModel.
        viewModel.launchOnlySuccess({ FetchDetailCoroutine(mPreAgrId)() }, SetDetailLambda(viewModel), { ShowErrorCoroutine(viewModel)(it) }, isShowDialog = true, isShowError = true)
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this, "处方详情", "复用处方") {
            // Opens the prescription screen in mode 8 with the current request and the copy flag
            // set.
            prescriptionReq?.apply {
                DoctorRouter.instance.navigate(this@SharePrescriptionDetailActivity, "prescription", arrayOf("OPEN_PRESCRIPTION_TYPE" to 8, "EXTRA_PRESCRIPTION_REQ" to prescriptionReq, "EXTRA_SHARE_IS_COPY" to true), false)
            }
        }
    }

    @BindViewModel(model = FaceAuthViewModel::class)
    @Keep
    lateinit var faceAuthViewModel: FaceAuthViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    // 273 is the request code that startFaceAuth uses for the liveness screen.
                    273 -> {
                        if (data != null) {
                            val files = File(data.getStringExtra("extra_resultPath"))
                            if (files.exists()) {
                                // list() returns null when the path is not a directory or cannot
                                // be read, so nothing is submitted then.
                                if (files.list() != null) {
                                    DebugLog.debug(files.absolutePath)
                                    val imgPaths = files.list()
                                    val imgs = mutableListOf<String>()
                                    imgPaths.forEach {
                                        val dotIndex = it.lastIndexOf('.')
                                        // The check skips names with no dot or only a leading dot.
                                        // The extension must be exactly lowercase "jpg":
                                        // "face_1.jpg" gives dotIndex 6 and "jpg", but "a.JPG" is
                                        // skipped.
                                        if (dotIndex > 0) {
                                            val str = it.substring(dotIndex + 1)
                                            if (str == "jpg") imgs.add(it)
                                        }
                                    }
                                    if (imgs.isEmpty()) return
                                    // The file name is appended directly to the result path, so
                                    // the path must already end with a separator. The first jpg in
                                    // list() order is used.
                                    val path = data.getStringExtra("extra_resultPath") + imgs[0]
                                    DebugLog.debug(path)
                                    faceAuthViewModel.submitImage(path, 2, true)
                                }
                            }
                        }
                    }
                }
            }
            RESULT_CANCELED -> {
                showToast("检测已取消")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 40 is the request code for the camera and storage permission request. If every
        // permission is granted, face auth starts. If permissions are denied and no rationale
        // should be shown, a toast asks for them. Otherwise nothing happens.
        if (requestCode == 40) {
            when {
                DispatcherPermissions.verifyPermissions(*grantResults) -> {
                    startFaceAuth()
                }
                !DispatcherPermissions.shouldShowRequestPermissionRationale(this, *PermissionConstants.permissions) -> {
                    showToast("需要开启相机和存储权限")
                }
            }
        }
    }

    /**
     * Launches the liveness check with a difficulty, voice and sequence setting; its result
     * returns to onActivityResult under code 273.
     */
    fun startFaceAuth() {
        val intent = Intent(this@SharePrescriptionDetailActivity, MotionLivenessActivity::class.java)
        intent.putExtra("extra_difficulty", 1)
        intent.putExtra("extra_voice", true)
        intent.putExtra("extra_sequences", intArrayOf(0))
        startActivityForResult(intent, 273)//人脸检测
    }

}
