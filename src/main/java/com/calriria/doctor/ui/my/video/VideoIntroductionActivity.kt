/*
 * Shows a doctor's introduction video, lets them replace it, and sends it for review. The screen
 * state follows VideoViewModel LiveData, and refreshVideoState turns a cover path and a status
 * code into the visible layout. Picking a video starts an RxFFmpeg compression into the external
 * cache. CompressSubscriber follows its progress, then grabs a frame and starts
 * UploadCoverCoroutine with the compressed path. compressedFile, progressPopup and
 * compressSubscriber are shared between the picker result, the subscriber callbacks and the
 * cancel, stop and destroy paths.
 */
package com.calriria.doctor.ui.my.video

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.EventBus as MessageBus
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.ProgressPopup
import app.image.GlideImageEngine
import app.image.ImageLoader as ImageLoadHelper
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger2 as AppLogger
import permission.PermissionUtils as PermissionHelper
import popup.PopupConfig
import app.util4.DoctorRouter
import app.util4.ToastUtils2
import app.video.upload.FetchVideoInfo
import app.video.upload.UploadCoverCoroutine
import app.video.upload.VideoInfoCallback
import app.video.upload.VideoInfoErrorHandler
import utils.frameBitmap
import app.util4.showToast
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Requests sent from this screen come back through onActivityResult (picker results) and
 * onRequestPermissionsResult (permission grants), both matched by the codes in the companion
 * object.
 */
class VideoIntroductionActivity : PageActivity() {

    @Keep
    @BindViewModel(model = VideoViewModel::class)
    lateinit var videoViewModel: VideoViewModel

    //是否已提交审核、视频是否上传成功
    private var coverUploaded = false
    /**
     * Set when uploadResultLiveData fires. onBackPressed reads it together with coverUploaded to
     * decide whether to ask before leaving.
     */
    private var videoUploaded = false

    /**
     * Set only by a true VIDEO_CHANGE_EVENT. While the submit button reads "继续上传", this flag stops
     * the tap from calling submitVideoAudit.
     */
    var videoChanged = false

    /**
     * Both URLs are overwritten by whichever observer fires last. A missing value from the server
     * becomes an empty string, never null.
     */
    var videoUrl = ""
    var coverUrl = ""

    /**
     * Output target of the current compression, replaced on each video pick.
     * CompressSubscriber.onFinish reads it back through its weak reference.
     */
    private var compressedFile: File? = null

    /**
     * Lazy, so the dialog is only built on the first back press that needs it. Its listener can
     * read exitPopupLazy.value safely because the value already exists by the time a button is
     * clicked.
     */
    private val exitPopupLazy: Lazy<CommonTextPopupView> = lazy {
        CommonTextPopupView(this,
            mTitle = "提示",
            mContent = "上传视频还未提交审核，确定要退出吗？",
            mLeftActionString = "取消",
            mRightActionString = "确定",
            centered = true,
            listener = object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() {
                    exitPopupLazy.value.d()
                }

                override fun onRightClick() {
                    exitPopupLazy.value.d()
                    finish()
                }

            }).apply {
            popupInfo = PopupConfig()
        }
    }

    /**
     * Built on the first video pick and reused afterwards. The edit action, compression callbacks,
     * upload progress, back press and onStop all drive this one instance.
     */
    private var progressPopup: ProgressPopup? = null

    /**
     * Hides the title's tvFractionText view, which this page does not use.
     */
    override fun createTitleLayout(): TitleLayout {
        val titleLayout = CommonTitleLayout(this, "我的视频简介")
        titleLayout.rootLayout.findViewById<View>(R.id.tvFractionText).visibility = View.GONE
        return titleLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.page_video
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.recordVideoTutorialView).setOnClickListener {
            com.calriria.doctor.ui.web.CommonWebActivity.launch(this, "", "https://files.example/saas/20210427/录制信息介绍视频教程.mp4")
        }

        videoViewModel.apply {

            // Server info sets both URLs. The status code picks the layout branch, and an empty
            // cover URL shows the add-video layout.
            videoInfo.observe(this@VideoIntroductionActivity) {
                AppLogger.info("上传的视频信息：" + it.toString())
                videoUrl = it.info.video_url_str ?: ""
                coverUrl = it.info.mian_url_str ?: ""

                refreshVideoState(coverUrl, it.info.status)
            }

            // Only records the uploaded video path and the upload flag; the layout is not
            // refreshed here.
            uploadResultLiveData.observe(this@VideoIntroductionActivity) {
                AppLogger.info("视频上传：" + it.toString())
                videoUrl = it.path
                videoUploaded = true
            }

            // A new cover path is shown with state 0, which falls to the "not submitted" branch.
            // For example, a path with state 0 enables the submit button.
            uploadProgressLiveData.observe(this@VideoIntroductionActivity) {
                AppLogger.info("图片上传：" + it.toString())
                coverUrl = it.path
                refreshVideoState(coverUrl, 0)
            }

            // Marks the video as submitted and redraws with the last cover path in state 1, the
            // "under review" branch, which hides edit, delete and submit.
            successFlagLiveData.observe(this@VideoIntroductionActivity) {
                coverUploaded = true
                refreshVideoState(uploadProgressLiveData.value?.path, 1)
            }

            // A null path resets the page to the empty add-video layout.
            completedLiveData.observe(this@VideoIntroductionActivity) {
                refreshVideoState(null, 0)
            }
            // Loads the current video info once, on screen creation. The result reaches the screen
            // through the videoInfo observer registered above.
            launchOnlySuccess(
                { FetchVideoInfo(videoViewModel)() },
                VideoInfoCallback(videoViewModel),
                { VideoInfoErrorHandler(videoViewModel)(it) }
            )

            // Reused as upload progress for the shared popup. When the value reaches exactly 100,
            // the popup's d() is called.
            retryCountLiveData.observe(this@VideoIntroductionActivity) {
                progressPopup?.apply {
                    setProgress(it)
                    if (it == 100) {
                        d()
                    }
                }
            }

        }

        // Any value on this key stops an ongoing compression.
        MessageBus
            .get<Any>("KEY_CANCEL_EVENT")
            .observe(this) {
                cancelCompression()
            }

        //编辑
        findViewById<TextView>(R.id.editVideoPageView).setOnClickListener {
            // The callback resets the shared popup to progress 0 before asking the view model for
            // the video action. Permission results for REQ_CODE_EDIT_VIDEO open the video picker
            // in onRequestPermissionsResult.
            PermissionUtil.requestStorageAndCameraPermission(this, REQ_CODE_EDIT_VIDEO) {
                progressPopup?.dismiss()
                progressPopup?.s()
                progressPopup?.setProgress(0)
                videoViewModel.requestVideoAction()
            }
        }

        //删除
        findViewById<ImageView>(R.id.videoDeleteView).setOnClickListener {
            //删除视频：有提示
            videoViewModel.showDeleteViewWarnConfirmPopup()
        }

        //添加 上传
        findViewById<ConstraintLayout>(R.id.addVideoLayout).setOnClickListener {
            // Passes 2, unlike the edit path, which uses the default argument.
            videoViewModel.requestVideoAction(2)
        }

        findViewById<TextView>(R.id.submitVideoView).setOnClickListener {
            // Submits unless both hold: the label reads "继续上传" and the video was changed through
            // VIDEO_CHANGE_EVENT.
            if (!(findViewById<TextView>(R.id.submitVideoView).text == "继续上传" && videoChanged)) videoViewModel.submitVideoAudit()
        }

        //拍摄or修改
        MessageBus
            .get<Boolean>("VIDEO_CHANGE_EVENT")
            .observe(this) {
                // Only true triggers a new video action; false is ignored and videoChanged is left
                // as it is.
                if (it) {
                    videoChanged = true
                    videoViewModel.requestVideoAction()
                }
            }

        findViewById<ImageView>(R.id.videoPlayView).setOnClickListener {
            // Does nothing when no video URL has been loaded yet, through the labelled return.
            DoctorRouter.navigate(this, "playVideo",
                arrayOf("EXTRA_VIDEO_URL" to (videoViewModel.videoInfo.value?.info?.video_url_str ?: return@setOnClickListener)), false)
        }

    }

    /**
     * 刷新视频状态
     */
    private fun refreshVideoState(videoPath: String?, state: Int) {
        // Null or empty means no video: show the add layout, show the supported-format tip, and
        // disable submit.
        if (videoPath.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.addVideoLayout).setVisible(true)
            findViewById<ConstraintLayout>(R.id.editVideoLayout).setVisible(false)
            findViewById<TextView>(R.id.uploadTipView).text = getString(R.string.tips_video_supported)
            findViewById<TextView>(R.id.submitVideoView).apply {
                setText(2131887263)
                isEnabled = false
            }
        } else {
            findViewById<ConstraintLayout>(R.id.addVideoLayout).setVisible(false)
            findViewById<ConstraintLayout>(R.id.editVideoLayout).setVisible(true)
            // 1 is under review, 2 is rejected, 3 is approved, and any other value, including 0
            // from local uploads, is treated as not yet submitted.
            when (state) {
                1 -> {
                    //审核中
                    findViewById<ImageView>(R.id.videoDeleteView).setVisible(false)
                    findViewById<TextView>(R.id.editVideoPageView).setVisible(false)
                    findViewById<TextView>(R.id.uploadTipView).apply {
                        setTextColor(getColorCompat(R.color.color_444C5E))
                        setText(2131887267)
                    }
                    findViewById<TextView>(R.id.submitVideoView).setVisible(false)
                }
                2 -> {
                    //审核驳回
                    findViewById<ImageView>(R.id.videoDeleteView).setVisible(false)
                    findViewById<TextView>(R.id.editVideoPageView).setVisible(false)
                    findViewById<TextView>(R.id.uploadTipView).apply {
                        setTextColor(getColorCompat(R.color.color_444C5E))
                        setText(2131887270)
                    }
                    findViewById<TextView>(R.id.submitVideoView).apply {
                        setText(2131887264)
                        isEnabled = true
                    }
                }
                3 -> {
                    //审核通过
                    findViewById<ImageView>(R.id.videoDeleteView).setVisible(true)
                    findViewById<TextView>(R.id.editVideoPageView).setVisible(true)
                    findViewById<TextView>(R.id.uploadTipView).apply {
                        text = getString(R.string.tips_checking_pass)
                        setTextColor(getColorCompat(R.color.textColor))
                    }
                    findViewById<TextView>(R.id.submitVideoView).apply {
                        setText(2131887263)
                        isEnabled = false
                    }
                }
                else -> {
                    //未提交审核
                    findViewById<ConstraintLayout>(R.id.addVideoLayout).setVisible(false)
                    findViewById<ConstraintLayout>(R.id.editVideoLayout).setVisible(true)
                    findViewById<ImageView>(R.id.videoDeleteView).setVisible(true)
                    findViewById<TextView>(R.id.editVideoPageView).setVisible(true)
                    findViewById<TextView>(R.id.uploadTipView).apply {
                        setTextColor(getColorCompat(R.color.color_444C5E))
                        text = getString(R.string.tips_checking_not_submit)
                    }

                    findViewById<TextView>(R.id.submitVideoView).apply {
                        setText(2131887263)
                        isEnabled = true
                    }

                }
            }
            // Runs for every non-empty path, whatever the state, so the preview always matches the
            // path given.
            loadVideoFrame(videoPath)
        }
    }

    /**
     * Loads the path as a rounded image, with the radius taken from dp_75, into videoPageView.
     */
    private fun loadVideoFrame(url: String?) {
        ImageLoadHelper.loadRoundImage(
            findViewById(R.id.videoPageView),
            url,
            resources.getDimension(R.dimen.dp_75).toInt()
        )
    }

    /**
     * Holds the activity weakly, so a compression that outlives the screen does not keep it in
     * memory; every callback checks for null before touching it.
     */
    class CompressSubscriber(activity: VideoIntroductionActivity) : RxFFmpegSubscriber() {
        private val activityRef = WeakReference(activity)

        override fun onFinish() {
            activityRef.get()?.hideLoading()

            // Frame extraction runs on the IO dispatcher; UI work and the upload start switch back
            // to Main.
            CoroutineScope(Dispatchers.IO).launch {

                // An empty string is used when the activity or file is gone.
                val savePath = activityRef.get()?.compressedFile?.absolutePath ?: ""
                val coverBitmap = savePath.frameBitmap(true)

                // When no frame can be taken, no upload starts and the popup is left as it is.
                if (coverBitmap != null) {
                    withContext(Dispatchers.Main) {
                        activityRef.get()?.apply {
                            AppLogger.info("压缩后视频地址: $savePath， 大小 = ${FileUtils.getSize(compressedFile)}")
                            progressPopup?.setTitle("上传中（${FileUtils.getSize(compressedFile)}）")
                            progressPopup?.setProgress(0)
                            videoViewModel.launchUI { UploadCoverCoroutine(videoViewModel, savePath, coverBitmap)() }
                        }
                    }
                }

            }
        }

        override fun onProgress(progress: Int, progressTime: Long) {
            //progress为负数时不更新进度
            AppLogger.info("progress = $progress, progressTime = $progressTime")
            // Negative progress values are logged but never reach the popup.
            if (progress < 0) return else activityRef.get()?.progressPopup?.setProgress(progress)
        }

        override fun onCancel() {
            activityRef.get()?.progressPopup?.d()
            AppLogger.info("视频压缩被取消")
        }

        override fun onError(message: String?) {
            AppLogger.info("视频压缩出错")
            activityRef.get()?.progressPopup?.d()
            ToastUtils2.showToast("视频压缩出错")
        }
    }

    /**
     * Kept so cancelCompression and onDestroy can dispose the running subscription.
     */
    private var compressSubscriber: CompressSubscriber? = null

    /**
     * 取消视频压缩
     */
    fun cancelCompression() {
        // Disposing only drops the callbacks. exit() stops the FFmpeg run itself, and resetting
        // progress lets the popup be reused from 0.
        compressSubscriber?.dispose()
        RxFFmpegInvoke.getInstance().exit()
        progressPopup?.setProgress(0)
    }

    /**
     * 打开视频选择器
     */
    fun openVideoPicker() {
        // Single MP4 selection from the gallery, without the camera. isAndroidQTransform gives the
        // path read on Android Q and later in onActivityResult.
        PictureSelector
            .create(this)
            .openGallery(PictureMimeType.ofVideo())
            .querySpecifiedFormatSuffix(PictureMimeType.ofMP4())
            .imageEngine(GlideImageEngine())
            .isCamera(false)
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isPreviewVideo(true)
            .isAndroidQTransform(true)
            .forResult(REQ_CODE_OPEN_VIDEO)
    }

    fun openImagePicker() {
        // Single image with compression enabled, so onActivityResult prefers compressPath.
        PictureSelector
            .create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine())
            .isCamera(false)
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(true)
            .isPreviewImage(true)
            .forResult(REQ_CODE_OPEN_IMAGE)
    }

    /**
     * Cancelled or failed picks (resultCode other than RESULT_OK) are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQ_CODE_OPEN_VIDEO -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (!result.isNullOrEmpty()) {
                        val mediaBean = result[0]
                        AppLogger.info("选择视频时长 = " + mediaBean.duration)
                        // Duration is compared in milliseconds against 15000–100000. For example,
                        // a 12000 ms clip is rejected with a toast, while 60000 ms passes.
                        if (mediaBean.duration < 15000 || mediaBean.duration > 100000) {
                            AppLogger.info("视频格式只支持mp4,长度限制15s-100s")
                            showToast("视频格式只支持mp4,长度限制15s-100s")
                            return
                        }
                        // Android Q and later read androidQToPath from the picker; older versions
                        // use the plain path.
                        val savePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mediaBean.androidQToPath
                        } else {
                            mediaBean.path
                        }

                        AppLogger.info("选择视频地址 = $savePath, 视频大小 = ${ConvertUtils.byte2FitMemorySize(mediaBean.size, 2)}")

                        val originalFileSize = mediaBean.size

                        // Keeps the name from the last slash onward, slash included. For example,
                        // /sdcard/DCIM/a.mp4 gives /a.mp4, which File joins under the cache's
                        // compress folder as compress/a.mp4.
                        val compressPath =
                            savePath.subSequence(savePath.lastIndexOf("/"), savePath.length)
                        val compressFile = File(
                            "${externalCacheDir?.absolutePath}/compress",
                            compressPath.toString()
                        )
                        // An old output is deleted first. If the file exists and cannot be
                        // deleted, creation is skipped, but the path is still used and FFmpeg's -y
                        // overwrites it. An IOException is only printed.
                        if ((!compressFile.exists() || compressFile.delete()) && FileUtils.createOrExistsDir(compressFile.parentFile)) {
                            try {
                                compressFile.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        // Must be set before compression starts, because
                        // CompressSubscriber.onFinish reads it to find the output.
                        compressedFile = compressFile
                        AppLogger.debug("path = $savePath, CompressPath = ${compressedFile?.absolutePath}")
                        // -y overwrites the output, -b 2097k sets the video bitrate, -r 30 sets 30
                        // frames per second, and -preset superfast trades file size for encoding
                        // speed. Arguments are passed one by one, so the source and output paths
                        // may contain spaces.
                        val command1 = arrayOf(
                            "ffmpeg", "-y", "-i", savePath, "-b", "2097k", "-r", "30",
                            "-vcodec", "libx264", "-preset", "superfast", compressFile.absolutePath
                        )
                        // A fresh subscriber for every run, so the previous one is no longer
                        // referenced here.
                        compressSubscriber = CompressSubscriber(this)

                        // The popup cannot be closed by tapping outside it, so a compression can
                        // only end through its callbacks, the cancel event or onStop.
                        if (progressPopup == null) {
                            progressPopup = ProgressPopup(
                                this,
                                "压缩中（${ConvertUtils.byte2FitMemorySize(originalFileSize, 2)}）"
                            ).apply {
                                this.popupInfo = PopupConfig().apply {
                                    isDismissOnTouchOutside = false
                                }
                            }
                        }

                        // The title is reset on every pick because the popup is reused and the
                        // upload step renames it.
                        progressPopup?.s()
                        progressPopup?.setTitle("压缩中（${ConvertUtils.byte2FitMemorySize(originalFileSize, 2)}）")
                        progressPopup?.setProgress(0)
                        RxFFmpegInvoke.getInstance().runCommandRxJava(command1)
                            .subscribe(compressSubscriber)
                    }
                }
                REQ_CODE_OPEN_IMAGE -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (!result.isNullOrEmpty()) {
                        val mediaBean = result[0]
                        // Preference order: compressed file, then cropped file, then the
                        // version-dependent original path.
                        val savePath = when {
                            mediaBean.isCompressed -> {
                                mediaBean.compressPath
                            }
                            mediaBean.isCut -> {
                                mediaBean.cutPath
                            }
                            else -> {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    mediaBean.androidQToPath
                                } else {
                                    mediaBean.path
                                }
                            }
                        }

                        AppLogger.info("选择图片地址 = $savePath, 视频大小 = ${ConvertUtils.byte2FitMemorySize(mediaBean.size, 2)}")

                        videoViewModel.uploadImage(savePath)
                    }
                }
            }
        }
    }

    /**
     * While progressPopup.m() returns true, back is ignored. After an upload that has not been
     * submitted, the exit confirmation is shown instead of leaving.
     */
    override fun onBackPressed() {
        if (progressPopup?.m() == true) {
            return
        }
        // For example, videoUploaded true with coverUploaded false shows the confirmation; once
        // successFlagLiveData sets coverUploaded, back leaves directly.
        if (!coverUploaded && videoUploaded) {
            exitPopupLazy.value.s()
            return
        }
        super.onBackPressed()
    }

    /**
     * When progressPopup.m() returns true as the screen stops, the running compression is stopped
     * and the popup's d() is called.
     */
    override fun onStop() {
        if (progressPopup?.m() == true) {
            cancelCompression()
            progressPopup?.d()
        }
        super.onStop()
    }

    companion object {

        /**
         * Picker request codes, matched in onActivityResult.
         */
        private const val REQ_CODE_OPEN_VIDEO = 17
        private const val REQ_CODE_OPEN_IMAGE = 18

        /**
         * Permission request codes: 45 leads to the video picker and 44 to the image picker in
         * onRequestPermissionsResult.
         */
        private const val REQ_CODE_EDIT_VIDEO = 45
        private const val REQ_CODE_OPEN_IMAGE_FOR_UPLOAD = 44
    }

    /**
     * A picker opens only if every requested permission was granted; a partial denial does
     * nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            //添加上传-照片
            REQ_CODE_OPEN_IMAGE_FOR_UPLOAD -> {
                if (PermissionHelper.allGranted(*grantResults)) {
                    openImagePicker()
                }
            }
            //编辑视频
            REQ_CODE_EDIT_VIDEO -> {
                if (PermissionHelper.allGranted(*grantResults)) {
                    openVideoPicker()
                }
            }
        }
    }

    /**
     * Drops the compression callbacks; the FFmpeg run itself is only stopped by cancelCompression.
     */
    override fun onDestroy() {
        compressSubscriber?.dispose()
        super.onDestroy()
    }
}
