package com.calriria.doctor.ui.my.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.login.ActionClickListener3
import popup.PopupConfig
import app.video.upload.FetchVideoInfo
import app.video.upload.SubmitErrorHandler
import app.video.upload.SubmitSuccessCallback
import app.video.upload.SubmitVideoUrls
import app.video.upload.UploadCallback
import app.video.upload.UploadErrorHandler
import app.video.upload.UploadImage
import app.video.upload.VideoInfoCallback
import app.video.upload.VideoInfoErrorHandler
import com.blankj.utilcode.util.ActivityUtils
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Upload
import com.calriria.doctor.data.VideoInfo
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.repository.UploadRepository
import com.calriria.doctor.ui.popup.CommonTextPopupView

/**
 * The doctor's introduction video: the reviewed video on the server, the new video and cover
 * being uploaded, and the submission for review.
 */
class VideoViewModel : AbsViewModel() {

    val commonRepository = lazy { CommonRepository.instance }
    val uploadRepository by lazy { UploadRepository.getInstance() }

    val videoInfoLiveData = MutableLiveData<VideoInfo>()
    val videoInfo: LiveData<VideoInfo> = videoInfoLiveData

    /** The uploaded video (its stored path is what gets submitted). */
    val uploadResultData = MutableLiveData<Upload>()
    val uploadResultLiveData: LiveData<Upload> = uploadResultData

    /** The uploaded cover image. */
    val uploadProgressData = MutableLiveData<Upload>()
    val uploadProgressLiveData: LiveData<Upload> = uploadProgressData

    /** True once a submission for review is saved, false when it failed. */
    val successFlagData = MutableLiveData<Boolean>()
    val successFlagLiveData: LiveData<Boolean> = successFlagData

    /** Upload progress of the video file in percent. */
    val retryCountData = MutableLiveData<Int>()
    val retryCountLiveData: LiveData<Int> = retryCountData

    /** The video was deleted. */
    val completedData = MutableLiveData<Empty>()
    val completedLiveData: LiveData<Empty> = completedData

    fun loadVideoInfo() {
        launchOnlySuccess(
            { FetchVideoInfo(this@VideoViewModel)() },
            VideoInfoCallback(this),
            { VideoInfoErrorHandler(this@VideoViewModel)(it) }
        )
    }

    /**
     * Picks a new video (type 2: first video; otherwise a replacement), after the storage and
     * camera permissions.
     */
    fun requestVideoAction(type: Int = 1) {
        val activity = ActivityUtils.getTopActivity() as? VideoIntroductionActivity ?: return
        ActionClickListener3(activity, 2).onClick(null)
    }

    /** Asks before deleting the video; confirmed, it is deleted on the server. */
    fun showDeleteViewWarnConfirmPopup() {
        val activity = ActivityUtils.getTopActivity() as? VideoIntroductionActivity ?: return
        var popup: CommonTextPopupView? = null
        popup = CommonTextPopupView(activity, "提示", "确定要删除视频吗？", "取消", "删除", true,
            object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() {
                    popup?.d()
                }

                override fun onRightClick() {
                    popup?.d()
                    deleteVideo()
                }
            })
        popup.popupInfo = PopupConfig()
        popup.show()
    }

    fun deleteVideo() {
        launchOnlySuccess(
            { ApiClient.service.delDoctorVideo() },
            { completedData.value = it },
            { showToast(it.message ?: "") }
        )
    }

    /** Submits the uploaded video and cover for review; both uploads must be done. */
    fun submitVideoAudit() {
        val videoUrl = uploadResultLiveData.value?.pic
        val mainUrl = uploadProgressLiveData.value?.pic
        if (videoUrl == null || mainUrl == null) {
            showToast("请先上传视频")
            return
        }
        launchOnlySuccess(
            { SubmitVideoUrls(this@VideoViewModel, videoUrl, mainUrl)() },
            SubmitSuccessCallback(this),
            { SubmitErrorHandler(this@VideoViewModel)(it) },
            null,
            false
        )
    }

    /** Uploads a cover image picked by the doctor. */
    fun uploadImage(path: String) {
        launchOnlySuccess(
            { UploadImage(this@VideoViewModel, path)() },
            UploadCallback(this),
            { UploadErrorHandler(this@VideoViewModel)(it) }
        )
    }
}
