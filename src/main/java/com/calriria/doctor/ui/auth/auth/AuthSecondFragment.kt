/*
 * Drives the second step of an authentication form, in which a doctor uploads a head photo and
 * certificate images and then submits. initData connects view-model LiveData and an event-bus
 * channel to observer classes and attaches a click handler to each image slot. When the view model
 * already holds auth info, it also restores each slot's stored path, display url and thumbnail. A
 * pick runs through showUploadPopup, a permission request, onRequestPermissionsResult, openCamera4
 * or openGallery4, and then onActivityResult, which resolves a file path and calls uploadFile with
 * a slot number. handleUploadResult writes a finished upload back into the matching fields and
 * image view, and both it and the restore end in updateCommitButton.
 */
package com.calriria.doctor.ui.auth.auth

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.text.underline
import app.context.ContextHelper
import app.auth.observers.AuthPermissionHelper
import app.auth.observers.AuthSecondSubmitObserver
import app.auth.observers.CommitmentObserver
import app.auth.observers.OpenWebClickLambda
import app.auth.observers.PracticeCertLambda
import app.auth.observers.PracticeLicenseLambda
import app.auth.observers.QualificationCertLambda
import app.auth.observers.SubmitButtonLambda
import app.auth.observers.UploadListObserver
import app.auth.observers.UploadPairObserver
import app.ui.click.MultiClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.auth.ImageReviewAndModifyActivity
import com.calriria.doctor.ui.popup.UploadAuthHeadPopup
import com.calriria.doctor.ui.popup.UploadImagePopup
import app.chat.EventBus
import app.util.setThrottleClick as onClick
import app.dispatch.ClickDispatcher
import app.startup.AppExecutors
import app.login.ViewClickHandler
import app.image.BigImageLoadTask
import app.image.CenterCropRoundTransform
import app.image.GlideImageEngine
import app.image.ImageLoader
import app.listener.AuthActionClickListener
import permission.PermissionUtils as PermissionChecks
import popup.PopupConfig
import app.popup.click.PopupClickListener
import app.util4.ClickableLinkSpan
import app.theme.getCompatColor
import app.upload.MediaType
import app.util.setThrottleClick

/**
 * Each slot keeps a pair of fields: the *Path field takes the record's pic value and the *Url
 * field takes its path value. The url is what gets displayed and handed to the editor, and the
 * path is what updateCommitButton checks.
 */
class AuthSecondFragment : PageFragment() {

    @BindViewModel(model = AuthViewModel::class)
    @Keep
    lateinit var mViewModel: AuthViewModel

    /**
     * Slot the next pick belongs to. onActivityResult reads it to choose the upload slot and media
     * type, and both pickers read it to allow cropping only for DEFAULT_TYPE. Each slot's click
     * handler must set it before the popup opens, because the popup is shared by all slots.
     */
    var pickTarget = DEFAULT_TYPE
    /**
     * Overwritten for every selected item in onActivityResult, so after a pick it holds the last
     * item's resolved path, or null if that item could not be resolved.
     */
    var selectedImagePath: String? = null
    var headPopup: UploadAuthHeadPopup? = null
    var imagePopup: UploadImagePopup?=null;

    var headPath: String? = null
    var headUrl: String? = null
    var practiceFrontPath: String? = null
    var practiceFrontUrl: String? = null
    var practiceBackPath: String? = null
    var practiceBackUrl: String? = null
    var qualificationPath: String? = null
    var qualificationUrl: String? = null
    var certificatePath: String? = null
    var certificateUrl: String? = null
    /**
     * Lazy because resources are only available once the fragment is attached; the same radius
     * rounds the head image and every slot thumbnail drawn by loadImage.
     */
    val cornerRadius by lazy { resources.getDimensionPixelSize(R.dimen.dp_7) }
    val licenseQueryUrl = "https://cndocsys.cn/Home/Index?ReturnUrl=http%3A%2F%2Fcndocsys.cn%3A8083%2Fdoctor%2Fbusiness2%2Flist"

    override fun isStateLayoutEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.auth_fragment_second
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Captured once so the observers and the restore block below all use the same instance.
        val viewModel = mViewModel
        // Bound to viewLifecycleOwner rather than the fragment, so the observers are removed with
        // the view and never touch widgets of a destroyed view.
        viewModel.uploadResult.observe(viewLifecycleOwner, UploadPairObserver(this))
        viewModel.submitResult.observe(viewLifecycleOwner, AuthSecondSubmitObserver(viewModel, this))
        viewModel.webContent.observe(viewLifecycleOwner, CommitmentObserver(this))
        //上传图片成功
        EventBus.get("AUTH_IMAGE_UPLOAD_SUCCESS").observe(viewLifecycleOwner, UploadListObserver(this))
        // Each handler is given the fragment and an integer; the back-page handler below shows the
        // pattern inline.
        requireView().findViewById<ImageView>(R.id.ivHead)
            .setOnClickListener(AuthActionClickListener(this, 3))
        requireView().findViewById<ImageView>(R.id.ivPracticeFront)
            .setOnClickListener(ViewClickHandler(this, 2))
        requireView().findViewById<ImageView>(R.id.ivPracticeFrontExample)
            .onClick(PracticeCertLambda(this))
        requireView().findViewById<ImageView>(R.id.ivPracticeBack)
            .setOnClickListener {
                // The attached page, like the front page (ViewClickHandler 2): upload when empty,
                // otherwise edit the uploaded image.
                pickTarget = 2
                // Read into a local so the check and the call see the same value; a null or empty
                // url counts as not yet uploaded, so the popup opens instead of the editor.
                val url = practiceBackUrl
                if (url.isNullOrEmpty()) showUploadPopup() else startImageEdit(getString(R.string.practice_label), url, 2)
            }
        requireView().findViewById<ImageView>(R.id.ivPracticeBackExample).onClick(PracticeLicenseLambda(this))
        // A TextView only passes taps to clickable spans when a LinkMovementMethod is set. This is
        // set before the spanned text below is assigned.
        requireView().findViewById<TextView>(R.id.tvQuery).movementMethod =
            LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tvQuery).apply {
            text = buildSpannedString {
                // A black lead-in is followed by an underlined, accent-coloured run. Only that run
                // is wrapped in ClickableLinkSpan with OpenWebClickLambda, so tapping the lead-in
                // does nothing.
                color(ContextHelper.getCurrentApplication().getCompatColor(R.color.black)) { append("纸质执业证不在身边？点击链接查询电子版执业证，截图后返回上传即可。") }
                color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorTextAccent)) {
                    underline {
                        inSpans(ClickableLinkSpan(OpenWebClickLambda(this@AuthSecondFragment), null, true)) { append("点击立即查询>") }
                    }
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.ivQualification)
            .setOnClickListener(PopupClickListener(this, 1))
        requireView().findViewById<ImageView>(R.id.ivQualificationExample).setOnClickListener(
            ClickDispatcher(this, 5)
        )
        requireView().findViewById<ImageView>(R.id.ivQualificationCertificate)
            .setOnClickListener(MultiClickListener(this, 4))
        requireView().findViewById<ImageView>(R.id.ivQualificationCertificateExample)
            .onClick(QualificationCertLambda(this))
        requireView().findViewById<Button>(R.id.btnCommit).setThrottleClick(SubmitButtonLambda(this))
        // Runs only when authInfo is non-null. When it is null, none of the labels below are
        // styled, no slot is restored and updateCommitButton is not called here.
        viewModel.authInfo?.let { biz ->
            headPath = biz.headImg
            headUrl = biz.headImgStr
            // Each label is a single spanned string made of coloured runs. The leading accent
            // asterisk appears only on the head, front and back labels, which are the three slots
            // updateCommitButton requires.
            requireView().findViewById<TextView>(R.id.tvHeadContent).apply {
                text = buildSpannedString {
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorAccent)) { append("*") }
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.black)) { append("请上传  ") }
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorAccent)) { append("医生头像") }
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorTextSecondary)) {
                        append(
                            "（正方形半身像）"
                        )
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.tvPracticeFront).apply {
                text = buildSpannedString {
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorAccent)) { append("*") }
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.black)) { append("请上传  ") }
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorAccent)) { append("医师执业证书主页") }
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorTextSecondary)) {
                        append(
                            "（证件盖章页）"
                        )
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.tvPracticeBack).apply {
                text = buildSpannedString {
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorAccent)) { append("*") }
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.black)) { append("请上传  ") }
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorAccent)) { append("医师执业证书附页") }
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorTextSecondary)) { append("(详细的执业注册信息页)") }
                }
            }
            requireView().findViewById<TextView>(R.id.tvQualification).apply {
                text = buildSpannedString {
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.black)) { append("请上传  ") }
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorAccent)) { append("医师职称证书") }
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorTextSecondary)) { append("(无则上传医院工作牌/聘书)") }
                }
            }
            requireView().findViewById<TextView>(R.id.tvQualificationCertificate).apply {
                text = buildSpannedString {
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.black)) { append("请上传  ") }
                    color(ContextHelper.getCurrentApplication().getCompatColor(R.color.colorAccent)) { append("专业技术资格证书") }
                }
            }
            // Uses the top activity as context, and the same head drawable serves as the
            // placeholder, error and fallback image, so a missing headUrl still shows the default
            // head icon.
            ImageLoader.loadRoundImage(
                ActivityUtils.getTopActivity(), requireView().findViewById<ImageView>(R.id.ivHead), headUrl,
                cornerRadius, R.drawable.auth_icon_head, R.drawable.auth_icon_head, R.drawable.auth_icon_head,
                DiskCacheStrategy.AUTOMATIC
            )
            // Entries are used by position: index 0 is the front page and index 1 the attached
            // page. With one entry practiceBackPath stays as it was, so the commit button stays
            // disabled until a back page is uploaded. Any other size, including zero, restores
            // nothing.
            if (biz.practiceCertificate.size == 1) {
                loadImage(
                    requireView().findViewById(R.id.ivPracticeFront),
                    biz.practiceCertificate[0].path,
                    R.drawable.auth_icon_practice_front
                )
                practiceFrontUrl = biz.practiceCertificate[0].path
                practiceFrontPath = biz.practiceCertificate[0].pic
            } else if (biz.practiceCertificate.size == 2) {
                loadImage(
                    requireView().findViewById(R.id.ivPracticeFront),
                    biz.practiceCertificate[0].path,
                    R.drawable.auth_icon_practice_front
                )
                loadImage(
                    requireView().findViewById(R.id.ivPracticeBack),
                    biz.practiceCertificate[1].path,
                    R.drawable.auth_icon_practice_back
                )
                practiceFrontUrl = biz.practiceCertificate[0].path
                practiceFrontPath = biz.practiceCertificate[0].pic
                practiceBackUrl = biz.practiceCertificate[1].path
                practiceBackPath = biz.practiceCertificate[1].pic
            }
            // Both the one-entry and two-entry branches restore only index 0. Any other size
            // leaves qualificationPath and qualificationUrl untouched.
            if (biz.qualification.size == 1) {
                loadImage(
                    requireView().findViewById(R.id.ivQualification),
                    biz.qualification[0].path,
                    R.drawable.auth_icon_qualification
                )
                qualificationPath = biz.qualification[0].pic
                qualificationUrl = biz.qualification[0].path
            } else if (biz.qualification.size == 2) {
                loadImage(
                    requireView().findViewById(R.id.ivQualification),
                    biz.qualification[0].path,
                    R.drawable.auth_icon_qualification
                )
                qualificationPath = biz.qualification[0].pic
                qualificationUrl = biz.qualification[0].path
            }
            // The whole certificate row, label and image, is hidden when there is no record. The
            // else branch runs only after the list was found non-empty, so index 0 exists there.
            if (biz.qualificationCertificate.isNullOrEmpty()){
                requireView().findViewById<TextView>(R.id.tvQualificationCertificate).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.vQualificationCertificate).visibility = View.GONE
            }else{
                requireView().findViewById<TextView>(R.id.tvQualificationCertificate).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.vQualificationCertificate).visibility = View.VISIBLE
                loadImage(
                    requireView().findViewById(R.id.ivQualificationCertificate),
                    biz.qualificationCertificate!![0].path,
                    R.drawable.auth_icon_qualification_certificate
                )
                certificatePath = biz.qualificationCertificate!![0].pic
                certificateUrl = biz.qualificationCertificate!![0].path
            }


            // Called after every restored path is assigned, so a record that already has head,
            // front and back enables submit right away.
            updateCommitButton()
        }
    }

    /**
     * Only successful results are handled; a cancelled pick returns RESULT_CANCELED and leaves
     * every slot unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // A null or empty result list ends the whole callback early, so no upload
                    // starts.
                    val selectedMedia =
                        PictureSelector.obtainMultipleResult(data)
                            ?: return
                    if (selectedMedia.isEmpty()) {
                        return
                    }
                    // Decided once for the whole batch, before the loop, so every item is mapped
                    // with the same rule.
                    val isMultiple = selectedMedia.size > 1
                    // The path is chosen in this order: the compressed file first, then the
                    // cropped file, then the Android 10+ path, then the raw path. For example, an
                    // image that was both cropped and compressed uploads its compressPath.
                    selectedMedia.forEachIndexed { index, it ->
                        selectedImagePath = if (it.isCompressed) it.compressPath
                        else if (it.isCut) it.cutPath
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it.androidQToPath else it.path
                        if (selectedImagePath != null && selectedImagePath!!.startsWith("content://")) {
                            // Resolve the content uri to a file path through the _data column
                            val uri = Uri.parse(selectedImagePath)
                            val context = requireContext()
                            var targetPath: String? = null
                            if ("content" == uri.scheme) {
                                val cursor: Cursor? =
                                    context.contentResolver.query(uri, arrayOf("_data"), null, null, null)
                                if (cursor != null) {
                                    if (cursor.moveToFirst()) {
                                        val columnIndex = cursor.getColumnIndexOrThrow("_data")
                                        if (columnIndex > -1) {
                                            targetPath = cursor.getString(columnIndex)
                                        }
                                    }
                                    // Closed only after the read, and only when the query returned
                                    // a cursor.
                                    cursor.close()
                                }
                            }
                            selectedImagePath = targetPath
                        }
                        // return@forEachIndexed skips just this item; the remaining selected
                        // images are still processed.
                        if (selectedImagePath.isNullOrEmpty()) return@forEachIndexed
                        // Upload slot of this image, shifted by its index when several were picked
                        val uploadType = when (pickTarget) {
                            0 -> 0
                            // Example: with pickTarget 1 and two images, indices 0 and 1 become
                            // slots 1 and 2, the front and back pages. With pickTarget 3 they
                            // become slots 3 and 4. With one image each target maps to itself, and
                            // unknown targets fall back to 0.
                            1 -> if (isMultiple) index + 1 else 1
                            2 -> if (isMultiple) index + 1 else 2
                            3 -> if (isMultiple) index + 3 else 3
                            4 -> if (isMultiple) index + 3 else 4
                            5 -> 5
                            else -> 0
                        }
                        // Only DEFAULT_TYPE uploads as MediaType.IMAGE_HEAD; every other target
                        // uses MediaType.IMAGE_ENCRYPT. The slot number goes along with the upload
                        // so the result can be routed back.
                        mViewModel.uploadFile(
                            selectedImagePath!!,
                            if (pickTarget == DEFAULT_TYPE) MediaType.IMAGE_HEAD else MediaType.IMAGE_ENCRYPT,
                            uploadType
                        )
                    }
                }
            }
        }
    }

    /**
     * Request code 0 leads to the gallery and 1 to the camera. A denied gallery request is dropped
     * silently. A denied camera request shows a toast only when shouldShowRationale returns false
     * for the camera permission set.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                // The spread passes every grant result, so the picker opens only when all of the
                // requested permissions were granted.
                if (PermissionChecks.verifyPermissions(*grantResults)) {
                    openGallery4()
                }
            }

            1 -> {
                if (PermissionChecks.verifyPermissions(*grantResults)) {
                    openCamera4()
                } else {
                    if (!PermissionChecks.shouldShowRationale(
                            this,
                            *AuthPermissionHelper.CAMERA_PERMISSIONS
                        )
                    ) {
                        showToast("需要开启相机和存储权限")
                    }
                }
            }
        }
    }

    /**
     * The popup and its listener are built on first use and then reused for every slot; the slot
     * is taken from pickTarget when the result arrives, not from the popup.
     */
    fun showUploadPopup() {
        if (imagePopup == null) {
            val config = PopupConfig()
            imagePopup = UploadImagePopup(requireContext(), false, object :
                UploadImagePopup.ImageUploadListener {
                override fun onLocalUpload() {
                    // If the host activity's requestPermissionByType throws, including a
                    // ClassCastException when the host is not a PageActivity, the exception is
                    // ignored and the fragment's own permission request still runs.
                    try {
                        (requireActivity() as PageActivity).requestPermissionByType(1)
                    } catch (e: Exception) {
                    }
                    AuthPermissionHelper.requestCameraPermission(this@AuthSecondFragment)
                }

                override fun onPhotoUpload() {
                    try {
                        (requireActivity() as PageActivity).requestPermissionByType(2)
                    } catch (e: Exception) {
                    }
                    AuthPermissionHelper.requestStoragePermission(this@AuthSecondFragment)
                }

                override fun onDelete() {
                }
            }).apply {
                this.a_5 = config
            }
        }
        imagePopup?.s()
    }

    /**
     * Cropping at a 1:1 ratio is enabled only for DEFAULT_TYPE, and compression is on, with images
     * under minimumCompressSize(100) left uncompressed. The result returns to onActivityResult
     * under CHOOSE_REQUEST.
     */
    fun openCamera4() {
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .imageEngine(GlideImageEngine())
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(pickTarget == DEFAULT_TYPE)
            .minimumCompressSize(100)
            .withAspectRatio(1, 1)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Single selection with maxSelectNum(1) and no camera tile. Crop and compression follow the
     * same rules as openCamera4, and the result uses the same CHOOSE_REQUEST code.
     */
    fun openGallery4() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .imageEngine(GlideImageEngine())
            .maxSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isPreviewImage(true)
            .isCamera(false)
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(pickTarget == DEFAULT_TYPE)
            .withAspectRatio(1, 1)
            .minimumCompressSize(100)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Opens the review screen read-only (EXTRA_IMAGE_IS_EDIT false) on a bundled resource id,
     * while startImageEdit below passes a url and sets edit to true. Both build the intent with
     * requireContext before the null-safe activity call.
     */
    fun startImageReview(title: String, resId: Int, index: Int) {
        val intent = newIntentWithArg(
            "EXTRA_IMAGE_TITLE" to title,
            "EXTRA_IMAGE_RESID" to resId,
            "EXTRA_IMAGE_INDEX" to index,
            "EXTRA_IMAGE_IS_EDIT" to false
        ).apply {
            setClass(requireContext(), ImageReviewAndModifyActivity::class.java)
        }
        activity?.startActivity(intent)
    }

    /**
     * The index names the slot being edited; the back-page handler passes 2, matching its
     * pickTarget.
     */
    fun startImageEdit(title: String, url: String, index: Int) {
        val intent = newIntentWithArg(
            "EXTRA_IMAGE_TITLE" to title,
            "EXTRA_IMAGE_URL" to url,
            "EXTRA_IMAGE_INDEX" to index,
            "EXTRA_IMAGE_IS_EDIT" to true
        ).apply {
            setClass(requireContext(), ImageReviewAndModifyActivity::class.java)
        }
        activity?.startActivity(intent)
    }

    /**
     * Only head, front and back paths are required; the qualification and certificate slots are
     * optional. Example: with headPath and practiceFrontPath set but practiceBackPath null, the
     * button stays disabled.
     */
    fun updateCommitButton() {
        requireView().findViewById<Button>(R.id.btnCommit).let { commitBtm ->
            commitBtm.isEnabled =
                !headPath.isNullOrEmpty() && !practiceFrontPath.isNullOrEmpty() && !practiceBackPath.isNullOrEmpty()
        }

    }

    /**
     * Fetches the bitmap through CacheDiskStaticUtils.getBitmap off the main thread and applies it on the main thread. A
     * null url is passed there as an empty string.
     */
    fun loadImage(imageView: ImageView, imageUrl: String?, placeholderResId: Int) {
        // The cache lookup runs off the main thread, and all view and Glide work is posted back
        // with runOnMain, because Glide's into must be called on the main thread.
        AppExecutors.runInBackground {
            val bitmap = CacheDiskStaticUtils.getBitmap(imageUrl ?: "")
            AppExecutors.runOnMain {
                if (bitmap != null) {
                    // Glide.with(imageView) ties the request to the view's lifecycle.
                    // dontTransition swaps the cached bitmap in without a cross-fade.
                    Glide.with(imageView)
                        .`as`(BitmapDrawable::class.java)
                        .apply(
                            RequestOptions.bitmapTransform(
                                CenterCropRoundTransform(
                                    cornerRadius
                                )
                            )
                        )
                        .load(bitmap)
                        .transition(DrawableTransitionOptions().dontTransition())
                        .into(imageView)
                } else {
                    // On a cache miss, a blank url is passed on as null, and BigImageLoadTask runs
                    // on cpuExecutor with the same radius and the slot's placeholder.
                    AppExecutors.cpuExecutor.execute(
                        BigImageLoadTask(
                            if (imageUrl.isNullOrBlank()) null else imageUrl,
                            imageView,
                            null,
                            cornerRadius,
                            placeholderResId
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Routes a finished upload by its slot number: 0 is the head, 1 the front page, 2 the back
         * page, 3 the qualification and 5 the certificate. Any other number updates no field but
         * still re-checks the commit button. It calls requireView, so it must run only while the
         * view exists. Example: slot 2 fills practiceBackPath, and if the head and front are
         * already set, the button becomes enabled.
         */
        fun handleUploadResult(
            fragment: AuthSecondFragment,
            result: Pair<Upload, Int>
        ) {
            val (upload, uploadType) = result
            when (uploadType) {
                DEFAULT_TYPE -> {
                    fragment.headPath = upload.pic
                    fragment.headUrl = upload.path
                    ImageLoader.loadRoundImage(
                        ActivityUtils.getTopActivity(), fragment.requireView().findViewById<ImageView>(R.id.ivHead), upload.path,
                        fragment.cornerRadius, R.drawable.auth_icon_head, R.drawable.auth_icon_head, R.drawable.auth_icon_head,
                        DiskCacheStrategy.AUTOMATIC
                    )
                }

                1 -> {
                    fragment.practiceFrontPath = upload.pic
                    fragment.practiceFrontUrl = upload.path
                    fragment.loadImage(
                        fragment.requireView().findViewById<ImageView>(R.id.ivPracticeFront),
                        upload.path,
                        R.drawable.auth_icon_practice_front
                    )
                }

                2 -> {
                    fragment.practiceBackPath = upload.pic
                    fragment.practiceBackUrl = upload.path
                    fragment.loadImage(
                        fragment.requireView().findViewById<ImageView>(R.id.ivPracticeBack),
                        upload.path,
                        R.drawable.auth_icon_practice_back
                    )
                }

                3 -> {
                    fragment.qualificationPath = upload.pic
                    fragment.qualificationUrl = upload.path
                    fragment.loadImage(
                        fragment.requireView().findViewById<ImageView>(R.id.ivQualification),
                        upload.path,
                        R.drawable.auth_icon_qualification
                    )
                }

                5 -> {
                    fragment.certificatePath = upload.pic
                    fragment.certificateUrl = upload.path
                    fragment.loadImage(
                        fragment.requireView().findViewById<ImageView>(R.id.ivQualificationCertificate),
                        upload.path,
                        R.drawable.auth_icon_qualification_certificate
                    )
                }
            }
            fragment.updateCommitButton()
        }
        /**
         * Slot 0, the head photo. It is the initial pickTarget, the only target that enables
         * cropping, and the only one uploaded as MediaType.IMAGE_HEAD.
         */
        const val DEFAULT_TYPE = 0
    }
}
