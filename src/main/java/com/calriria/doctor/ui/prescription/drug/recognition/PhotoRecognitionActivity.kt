/*
 * Lets the user pick one image from the gallery or take a photo, cropped to 4:3 and compressed
 * either way, and sends each resulting file path to PhotoRecognitionViewModel as a
 * RecognizeImageTask. initPage routes clicks on contentLayout to ViewClickListener and observes
 * recognitionResult with RecognitionResultObserver. Both pickers report under request code 188, so
 * onActivityResult handles gallery and camera results alike. Permission results under codes 29 and
 * 30 reopen the gallery or the camera.
 */
package com.calriria.doctor.ui.prescription.drug.recognition

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.Keep
import com.blankj.utilcode.util.CollectionUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityPhotoRecognitionBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.UploadImagePopup
import app.image.GlideImageEngine
import app.permission.CameraPermissions
import photorecognition.RecognitionResultObserver
import photorecognition.RecognizeImageTask
import photorecognition.ViewClickListener
import rr.a_2
import app.upload.MediaType
import app.chat.ViewClickBinder

class PhotoRecognitionActivity: BaseBindingActivity<ActivityPhotoRecognitionBinding>() {

    @BindViewModel(model = PhotoRecognitionViewModel::class)
    @Keep
    lateinit var viewModel: PhotoRecognitionViewModel
    private var uploadPopup : UploadImagePopup? = null

    override fun initPage(savedInstanceState: Bundle?) {
        ViewClickBinder.bindClick(binding.contentLayout, ViewClickListener(this))
        viewModel.recognitionResult.observe(this,RecognitionResultObserver(this))
    }

    /**
     * The gallery is limited to a single image and its camera entry is turned off.
     */
    fun openGallery2() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.PictureSelectStyle)
            .imageEngine(GlideImageEngine())
            .maxSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(1)
            .isPreviewImage(true)
            .isCamera(false)
            .freeStyleCropEnabled(true)
            .showCropGrid(false)
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(true)
            .withAspectRatio(4,3)
            .minimumCompressSize(1024)
            .forResult(188)
    }

    fun openCamera2() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.PictureSelectStyle)
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(true)
            .freeStyleCropEnabled(true)
            .showCropGrid(false)
            .withAspectRatio(4,3)
            .minimumCompressSize(1024)
            .forResult(188)
    }

    /**
     * Any result other than RESULT_OK with code 188 is ignored. The path prefers the compressed
     * file, then the cropped one, and otherwise falls back to androidQToPath on Android 10 and
     * later or to path below that.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 188){
            val imageList = PictureSelector.obtainMultipleResult(data)
            if (CollectionUtils.isNotEmpty(imageList)){
                imageList.forEach {
                    val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                        if (it.isCompressed) it.compressPath
                        else if (it.isCut) it.cutPath
                        else it.androidQToPath
                    }else {
                        if (it.isCompressed) it.compressPath
                        else if (it.isCut) it.cutPath
                        else it.path
                    }
                    // 处理结果
                    val fileType = MediaType.IMAGE_PUBLIC
                    viewModel.showLoading(false)
                    // One recognition task is launched for each returned image.
                    viewModel.launchUI(RecognizeImageTask(viewModel,path,fileType,null))
                }
            }
        }
    }

    // 相册与相机权限申请结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 29 opens the gallery and code 30 the camera, each only when a_2.d accepts the grant
        // results; after a refused camera request, the toast appears only when a_2.b returns false
        // for CameraPermissions.permissions.
        when(requestCode){
            29 -> {
                if (a_2.d(*grantResults)) {
                    openGallery2()
                }
            }
            30 -> {
                if (a_2.d(*grantResults)) {
                    openCamera2()
                }else {
                    if (!a_2.b(this,*CameraPermissions.permissions)){
                        showToast("需要开启相机和存储权限")
                    }
                }
            }
        }
    }

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this,"图片识别")
}
