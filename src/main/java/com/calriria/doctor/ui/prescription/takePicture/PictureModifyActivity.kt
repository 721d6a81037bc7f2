/*
 * Shows an image whose address arrives in the launching intent, lets the user replace it from the
 * gallery or camera, uploads the chosen file and hands the result back when leaving. The title
 * icon opens an UploadImagePopup wired to PictureSourceCallback. Permission results for codes 24
 * and 25 open the gallery or camera picker, and both pickers return through onActivityResult under
 * CHOOSE_REQUEST. The chosen path goes to mViewModel.uploadFile, and the uploadResult observer
 * stores the Upload and refreshes the preview. onBackPressed then posts that Upload on the
 * "UPDATE_IMAGE" event channel before the screen closes.
 */
package com.calriria.doctor.ui.prescription.takePicture

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.common.title.CommonTitleWithIconLayout
import com.calriria.doctor.ui.popup.UploadImagePopup
import app.image.GlideImageEngine
import kotlinx.android.synthetic.main.activity_picture_modify.*
import app.upload.MediaType
import permission.PermissionUtils as PermissionChecks
import app.permission.CameraPermissions
import prescription.takepicture.PictureSourceCallback
import popup.PopupConfig
import app.chat.EventBus

/**
 * 处理图片
 */
class PictureModifyActivity : PageActivity() {

    /**
     * Never assigned in this class, yet onInitData and onActivityResult read it, so as a lateinit
     * it must be set before onInitData runs or access throws.
     */
    @BindViewModel(model = PrescriptionTakePictureViewModel::class)
    @Keep
    lateinit var mViewModel: PrescriptionTakePictureViewModel

    /**
     * Built on the first icon tap and reused on later taps, so the popup keeps its state between
     * openings.
     */
    var uploadPopup: UploadImagePopup? = null

    /**
     * Latest upload from the view model; it stays null until uploadResult emits, and then back
     * press posts nothing.
     */
    var upload: Upload? = null

    override fun getLayoutId(): Int = R.layout.activity_picture_modify

    override fun createTitleLayout(): TitleLayout = CommonTitleWithIconLayout(
        this,
        "",
        R.drawable.ic_picture_modify,
        {
            // Only the first tap builds the popup; later taps skip straight to show().
            if (uploadPopup == null) {
                val config = PopupConfig()
                val popupView = UploadImagePopup(
                    this,
                    false,
                    PictureSourceCallback(this),
                )
                popupView.popupInfo = config
                this@PictureModifyActivity.uploadPopup = popupView
            }
            uploadPopup?.show()
        }
    )

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 24 opens the gallery once every permission is granted; code 25 opens the camera,
        // and other codes are ignored.
        when (requestCode) {
            24 -> {
                if (PermissionChecks.isAllGranted(*grantResults)) {
                    openGallery9()
                }
            }
            25 -> {
                if (PermissionChecks.isAllGranted(*grantResults)) {
                    openCamera9()
                } else {
                    // When camera permission is refused, the toast appears only if no rationale is
                    // to be shown for the camera permissions; otherwise the refusal passes
                    // silently.
                    val hasRationale = PermissionChecks.hasPermissionRationale(
                        this, *CameraPermissions.permissions
                    )
                    if (!hasRationale) {
                        showToast("需要开启相机和存储权限")
                    }
                }
            }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("EXTRA_IMAGE_URL") ?: ""
        // Bound to this activity's lifecycle; each emission replaces both the stored upload and
        // the preview.
        mViewModel.uploadResult.observe(
            this,
            object : Observer<Upload> {
                override fun onChanged(value: Upload) {
                    upload = value
                    ivReview.showImage(Uri.parse(upload?.path))
                }
            }
        )
        // Initial preview from the passed address; the observer above replaces it once an upload
        // arrives.
        ivReview.showImage(Uri.parse(url))
    }

    /**
     * Single-image gallery picker with compression, no cropping and no camera tile; the result
     * comes back to onActivityResult as CHOOSE_REQUEST.
     */
    fun openGallery9() {
        val engine = GlideImageEngine()
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .imageEngine(engine)
            .maxSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isPreviewImage(true)
            .isCamera(false)
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false)
            .withAspectRatio(1, 1)
            .minimumCompressSize(100)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    fun openCamera9() {
        val engine = GlideImageEngine()
        // Uses the same request code as the gallery, so both sources share one result branch.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .imageEngine(engine)
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false)
            .minimumCompressSize(100)
            .withAspectRatio(1, 1)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, leaving the current image and upload unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectedList = PictureSelector.obtainMultipleResult(data)
                    // Only the first item is used; a null or empty list uploads nothing.
                    if (selectedList != null && selectedList.size >= 1) {
                        val media = selectedList[0]
                        // Order sets precedence: a compressed and cropped photo on Android 10 uses
                        // compressPath, because the compressed check comes before both the crop
                        // and the SDK checks.
                        val sourcePath = when {
                            media.isCompressed -> media.compressPath
                            media.isCut -> media.cutPath
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> media.androidQToPath
                            else -> media.path
                        }
                        // The outcome returns through the uploadResult observer set up in
                        // onInitData.
                        mViewModel.uploadFile(sourcePath, MediaType.IMAGE_PUBLIC)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        upload?.let {
            EventBus.channel("UPDATE_IMAGE").post(it)
        }
        // The post comes first, so receivers get the upload before this activity finishes.
        super.onBackPressed()
    }

}
