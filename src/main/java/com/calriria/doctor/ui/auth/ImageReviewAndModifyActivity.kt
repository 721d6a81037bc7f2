/*
 * Shows one image for review and, in edit mode, lets the user replace it. Each picked file is
 * uploaded through AuthViewModel.uploadFile with a slot position derived from imageIndex. Every
 * uploadResult then redraws the view from currentPath and appends the result to selectedImages, so
 * currentPath must be set in onActivityResult before any result arrives. Leaving the screen with
 * back posts the collected results on EventBus under AUTH_IMAGE_UPLOAD_SUCCESS.
 */
package com.calriria.doctor.ui.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.annotation.Keep

import app.chat.EventBus
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import com.calriria.doctor.R
import com.calriria.doctor.app.App
import app.image.BigImageLoadTask
import app.image.GlideImageEngine
import app.startup.AppExecutors
import app.upload.MediaType
import com.calriria.doctor.base.PageActivity
import permission.PermissionUtils
import com.calriria.doctor.ui.auth.auth.AuthViewModel
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PermissionConstants as CameraPermissions
import kotlinx.android.synthetic.main.activity_image_review_and_modify.*

import java.io.File

class ImageReviewAndModifyActivity : PageActivity() {

    @BindViewModel(model = AuthViewModel::class)
    @Keep
    lateinit var mViewModel: AuthViewModel

    //当前编辑图片路径
    private var currentPath: String? = null

    //上传的图片
    val selectedImages = ArrayList<Any>()

    /**
     * The slot being edited. With 0 the image is shown directly, cropped and uploaded as
     * IMAGE_HEAD. Any other value uses the big-image loader and IMAGE_ENCRYPT. It also selects the
     * upload positions.
     */
    var imageIndex = 0

    var uploadPopup: UploadImagePopup? = null

    // The source picked in the upload popup: 1 camera, 2 gallery.
    var sourceType = 0

    private var multiSelect = false

    override fun onInitData(bundle: Bundle?) {
        val title = intent.extras?.getString("EXTRA_IMAGE_TITLE")
        val url = intent.extras?.getString("EXTRA_IMAGE_URL")
        // getInt already returns 0 for an absent key; the elvis only covers a null extras bundle.
        val resId = intent.extras?.getInt("EXTRA_IMAGE_RESID") ?: 0
        val index = intent.extras?.getInt("EXTRA_IMAGE_INDEX") ?: 0
        imageIndex = index
        // Evaluates to true for imageIndex 1 to 4, which lets the gallery pick two images instead
        // of one.
        multiSelect = index != 0 && index == 1 || index == 2 || index == 3 || index == 4

        val isEdit = intent.extras?.getBoolean("EXTRA_IMAGE_IS_EDIT", false) ?: false

        if (title != null) {
            tvTitle.text = title
        }

        // A resource id takes precedence over a url; with neither, nothing is shown until an
        // upload completes.
        if (resId != 0) {
            // Load the local resource through an android.resource:// uri
            val appResources = App.getInstance().resources
            ivReview.showImage(
                Uri.parse(
                    "android.resource://" + appResources.getResourcePackageName(resId) + '/' +
                        appResources.getResourceTypeName(resId) + '/' +
                        appResources.getResourceEntryName(resId)
                )
            )
        } else if (url != null) {
            if (imageIndex == 0) {
                ivReview.showImage(Uri.parse(url))
            } else {
                val color = resources.getColor(R.color.black)
                // Non-zero slots load the url with BigImageLoadTask on the shared executor instead
                // of showImage, with black passed as the color.
                AppExecutors.executor.execute(BigImageLoadTask(url, null, ivReview, 1, color))
            }
        }

        mViewModel.uploadResult.observe(this) {
            // Each result redraws the file at currentPath; after a two-image pick, that path is
            // the image that landed in imageIndex's own slot.
            ivReview.showImage(Uri.fromFile(File(currentPath!!)))
            selectedImages.add(it)
        }

        // Edit mode offers only the camera here; openGallery is reached only from the permission
        // result for request code 16.
        if (isEdit) {
            flMore.setVisible(true)
            flMore.setOnClickListener {
                openCamera()
            }
        } else {
            flMore.setVisible(false)
        }

        // This goes through onBackPressed(), so the upload list is posted before finishing.
        ivBack.setOnClickListener {
           onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_review_and_modify
    }

    /**
     * Allows two images in multiSelect mode and one otherwise; the in-grid camera is hidden, and
     * 1:1 cropping runs only for slot 0.
     */
    fun openGallery() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .imageEngine(GlideImageEngine())
            .maxSelectNum(if (multiSelect) 2 else 1)
            .imageSpanCount(4)
            .selectionMode(if (multiSelect) PictureConfig.MULTIPLE else PictureConfig.SINGLE)
            .isPreviewImage(true)
            .isCamera(false)
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(imageIndex == 0)
            .withAspectRatio(1, 1)
            .minimumCompressSize(100)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Uses the same CHOOSE_REQUEST code as the gallery, so both sources share one path in
     * onActivityResult.
     */
    fun openCamera() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .imageEngine(GlideImageEngine())
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(imageIndex == 0)
            .minimumCompressSize(100)
            .withAspectRatio(1, 1)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks change nothing, so earlier results stay in selectedImages.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (result != null && result.size >= 1) {
                        // A successful pick drops the earlier results before starting new uploads.
                        selectedImages.clear()
                        val multi = result.size > 1
                        result.forEachIndexed { index, localMedia ->
                            val path = when {
                                // The compressed file is preferred over the cropped one, then the
                                // original; on Android Q and later the original uses
                                // androidQToPath.
                                localMedia.isCompressed -> { //图片是否被压缩
                                    localMedia.compressPath
                                }
                                localMedia.isCut -> { //图片裁剪
                                    localMedia.cutPath
                                }
                                else -> { //原图或原视频
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) localMedia.androidQToPath else localMedia.path
                                }
                            }
                            // Images 1/2 and 3/4 form pairs; with two selected both positions of the pair are uploaded
                            val position = when (imageIndex) {
                                0 -> {
                                    currentPath = path
                                    0
                                }
                                // Example for slot 1 with two picks: the first goes to position 1
                                // and becomes currentPath, and the second goes to position 2. A
                                // single pick stays at position 1.
                                1 -> {
                                    if (!multi) {
                                        currentPath = path
                                        1
                                    } else if (index == 0) {
                                        currentPath = path
                                        index + 1
                                    } else {
                                        index + 1
                                    }
                                }
                                // Slot 2 with two picks also uploads to positions 1 and 2, but
                                // here currentPath is the second pick, the one for slot 2.
                                2 -> {
                                    if (!multi) {
                                        currentPath = path
                                        2
                                    } else if (index == 0) {
                                        index + 1
                                    } else {
                                        currentPath = path
                                        index + 1
                                    }
                                }
                                // Slots 3 and 4 use index + 3, so a two-image pick uploads to
                                // positions 3 and 4; for slot 3, currentPath is the first pick.
                                3 -> {
                                    if (!multi) {
                                        currentPath = path
                                        3
                                    } else if (index == 0) {
                                        currentPath = path
                                        index + 3
                                    } else {
                                        index + 3
                                    }
                                }
                                4 -> {
                                    if (!multi) {
                                        currentPath = path
                                        4
                                    } else if (index == 0) {
                                        index + 3
                                    } else {
                                        currentPath = path
                                        index + 3
                                    }
                                }
                                // Slot 5 is single-select; any other unlisted slot uploads to
                                // position 0.
                                5 -> {
                                    currentPath = path
                                    5
                                }
                                else -> {
                                    currentPath = path
                                    0
                                }
                            }
                            // Each picked file gets its own uploadFile call, so a two-image pick
                            // makes two calls.
                            mViewModel.uploadFile(
                                path,
                                if (imageIndex == 0) MediaType.IMAGE_HEAD else MediaType.IMAGE_ENCRYPT,
                                position
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Nothing is posted when no upload result has arrived.
        if (selectedImages.isNotEmpty()) {
            EventBus.get<MutableList<Any>>("AUTH_IMAGE_UPLOAD_SUCCESS")
                .post(selectedImages)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the files in PictureSelector's image cache directory when the screen is
        // destroyed.
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // A granted request 16 opens the gallery, and a granted request 17 opens the camera.
            16 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    openGallery()
                }
            }
            17 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    openCamera()
                } else {
                    // The toast appears only when the camera request is denied and the system
                    // would show no rationale, as after the user has chosen not to be asked again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *CameraPermissions.PERMISSION_OPEN_CAMERA)) {
                        showToast("需要开启相机和存储权限")
                    }
                }
            }
        }
    }


}
