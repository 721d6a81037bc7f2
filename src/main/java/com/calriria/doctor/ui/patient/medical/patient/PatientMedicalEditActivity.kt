/*
 * Creates or edits a patient's medical record. When EXTRA_MEDICAL_ID is present, the record is
 * loaded through the view model and saving updates it. Otherwise, name, sex and age come from
 * intent extras, and saving adds a new record for EXTRA_PATIENT_ID. Images are picked by camera or
 * gallery after a permission request, and each chosen file is uploaded on its own. The title bar's
 * save action checks the date, joins the image URLs and launches the add or update coroutine.
 * Upload and submit results come back through view model LiveData observed in initPage.
 */
package com.calriria.doctor.ui.patient.medical.patient

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.annotation.Keep
import androidx.compose.animation.TrimmedText
import androidx.recyclerview.widget.GridLayoutManager

import app.util.setThrottleClick as click
import app.config.CacheStamp
import app.coroutines.AddPatientMedicalCoroutine
import app.coroutines.AddRecordResultLambda
import app.coroutines.PatientMedicalEditInfoObserver
import app.prescription.DrugPermissions as PermissionConstants
import app.coroutines.PermissionRequestLambda
import app.coroutines.ShowAddRecordErrorCoroutine
import app.coroutines.ShowTimePickerLambda
import app.coroutines.ShowUpdateRecordErrorCoroutine
import app.coroutines.ShowUploadErrorCoroutine
import medical.SubmitResultObserver
import app.coroutines.UpdatePatientMedicalCoroutine
import app.coroutines.UpdateRecordResultLambda
import app.coroutines.UploadFileCoroutine
import app.coroutines.UploadResultLambda
import medical.UploadResultObserver
import app.coroutines.NoopSuspendLambda
import app.image.GlideImageEngine
import app.upload.MediaType
import format.setDateText
import app.util4.CommonUtils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.data.HistoryImg
import com.calriria.doctor.databinding.ActivityPatientMedicalEditBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.patient.medical.HistoryImgAdapter
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration
import com.calriria.doctor.ui.widget.picker.TimePickerPopupView
import com.calriria.doctor.view.popup.CommonBottomListPopup

import permission.PermissionUtils

import popup.PopupConfig

class PatientMedicalEditActivity : BaseBindingActivity<ActivityPatientMedicalEditBinding>() {

    /**
     * Empty means a new record is being created; both initPage and the save action branch on this.
     */
    var medicalId = ""

    /**
     * Only filled in the new-record path, where it is sent to the add call as the owning patient.
     */
    var patientId = ""

    /**
     * Gender code sent with the record; in the new-record path it comes from EXTRA_OPEN_SEX,
     * defaulting to 0.
     */
    var sex = 0

    @BindViewModel(model = PatientMedicalViewModel::class)
    @Keep
    lateinit var viewModel: PatientMedicalViewModel

    /**
     * Starts with one add placeholder so the grid shows the add tile before any image exists;
     * initPage hands this list to the adapter.
     */
    var imgList = mutableListOf(HistoryImg(isAdd = true))

    /**
     * Tapping the add tile opens a bottom list built from pickerOptionsLazy, and the chosen option
     * goes to PermissionRequestLambda.
     */
    val imgAdapter: HistoryImgAdapter = HistoryImgAdapter(onActionClick = {
        CommonBottomListPopup.newInstance(
            this,
            "",
            null,
            pickerOptionsLazy.value,
            false,
            false,
            selectListener = PermissionRequestLambda(this)
        )
            .show()
    }, onDeleteImg = { position ->
        imgAdapter.removeAt(position)

        if (!imgAdapter.data.last().isAdd) {
            // After a removal, a placeholder is appended only when the last item is a real image,
            // so the add tile returns at the end without ever doubling. For example, [a, b, c]
            // minus b gives [a, c, add], while [a, add] minus a stays [add].
            imgAdapter.addData(HistoryImg(isAdd = true))
        }

    })

    /**
     * Built on the first read of timePicker, with a fresh PopupConfig set as its popupInfo.
     */
    val timePickerLazy = lazy {
        ActivityUtils.getTopActivity()
        val popupConfig = PopupConfig()
        TimePickerPopupView(this).apply {
            popupInfo = popupConfig
        }
    }

    /**
     * Two options with ids 0 and 1, labelled for taking a photo and for the album.
     */
    val pickerOptionsLazy = lazy {
        listOf(CommonString(0, "拍照"), CommonString(1, "相册"))
    }

    val timePicker: TimePickerPopupView
        get() = timePickerLazy.value

    /**
     * Handles results from both openGallery and openCamera, which share request code 188; any
     * other code or a non-OK result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片、视频、音频选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // A null or empty selection is skipped.
            if (CollectionUtils.isNotEmpty(selectList)) {
                selectList.forEach { media ->
                    val path = when {
                        media.isCompressed -> {
                            media.compressPath
                        }

                        media.isCut -> {
                            media.cutPath
                        }

                        else -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                media.androidQToPath
                            else {
                                media.path
                            }

                        }
                    }

                    // One upload is launched per selected file, so picking three images starts
                    // three separate uploads.
                    viewModel.launchOnlySuccess(
                        { UploadFileCoroutine(path, MediaType.IMAGE_PUBLIC)() },
                        UploadResultLambda(viewModel),
                        { ShowUploadErrorCoroutine(viewModel)(it) },
                        NoopSuspendLambda(),
                        true,
                        false
                    )
                }

            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 23: camera and storage, 22: album
        when (requestCode) {
            23 -> {

                // On a camera and storage denial, the toast appears only when shouldShowRationale
                // is false for those permissions; otherwise nothing is shown.
                if (PermissionUtils.isGranted(*grantResults)) {
                    openCamera()
                } else { // Failed to request permission
                    // Whether to remind again
                    if (!PermissionUtils.shouldShowRationale(
                            this,
                            *PermissionConstants.cameraStoragePermissions
                        )
                    ) {
                        showToast("需要开启相机和存储权限")
                    }
                }

            }

            22 -> {

                // A denied album request is dropped without any message.
                if (PermissionUtils.isGranted(*grantResults)) {
                    openGallery()
                }
            }
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {
        // Read first because every later step branches on whether it is empty.
        medicalId = intent.getStringExtra("EXTRA_MEDICAL_ID") ?: ""

        binding.run {
            tagRecyclerView.layoutManager = GridLayoutManager(this@PatientMedicalEditActivity, 3)
            // Spacing is passed as a dimension resource id
            val dividerRes = 2131165484
            tagRecyclerView.addItemDecoration(
                EqualSpaceGridItemDecoration(3, 0,
                    0, dividerRes, dividerRes)
            )

            tagRecyclerView.adapter = imgAdapter
            // The adapter gets imgList with its add placeholder already in it.
            imgAdapter.setNewData(imgList)

            // 点击选择时间
            tvLogTime.click(ShowTimePickerLambda(this@PatientMedicalEditActivity))
        }

        // The detail observer is attached only in edit mode, because only that mode calls
        // loadMedicalInfo.
        if (medicalId.isNotEmpty()) {
            viewModel.medicalInfoLiveData.observe(
                this,
                PatientMedicalEditInfoObserver(this)
            )
        }

        // The upload and submit observers are attached in both modes.
        viewModel.uploadResult.observe(this, UploadResultObserver(this))

        viewModel.submitResultLiveData.observe(
            this,
            SubmitResultObserver(this)
        )

        if (medicalId.isNotEmpty()) {
            viewModel.loadMedicalInfo(medicalId)
        } else {

            // New-record path: patient id, name, sex and age all come from intent extras, and the
            // date defaults to today.
            patientId = intent.getStringExtra("EXTRA_PATIENT_ID") ?: ""
            binding.run {
                // Milliseconds are divided by 1000 to give seconds before CacheStamp.timeOffset is
                // added. For example, 5,000 ms becomes 5 plus the offset.
                tvLogTime.setDateText(
                    "yyyy-MM-dd",
                    System.currentTimeMillis() / 1000 + CacheStamp.timeOffset
                )

                labelTextView3.text = intent.getStringExtra("EXTRA_OPEN_NAME")

                sex = intent.getIntExtra("EXTRA_OPEN_SEX", 0)
                // The label is derived from the same code that is later submitted.
                labelTextView4.text = CommonUtils.getGenderName(sex)

                labelTextView2.text = intent.getStringExtra("EXTRA_OPEN_AGE")

            }
        }
    }

    /**
     * Opens a multi-select image gallery of up to 9 items, with compression on and cropping off.
     * The result returns to onActivityResult through request code 188.
     */
    fun openGallery() {

        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine())
            .theme(2131952495)
            .maxSelectNum(9)
            .imageSpanCount(4)
            .selectionMode(2)
            .isPreviewImage(true)
            .isCamera(false)
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false)
            .minimumCompressSize(1024)
            .forResult(188)
    }


    /**
     * Takes a single camera shot with the same compression, crop and theme settings and the same
     * request code 188, so it shares the gallery's result handling.
     */
    fun openCamera() {

        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage()).theme(2131952495)
            .imageEngine(GlideImageEngine())
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false)
            .minimumCompressSize(1024)
            .forResult(188)
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this,
            "编辑病历",
            "保存") {
                binding.run {

                    val time = tvLogTime.text.toString().trim()
                    // An empty date blocks saving with a toast; the other fields may be empty.
                    if (time.isEmpty()) {
                        showToast("请选择记录日期")
                    } else {

                        val chiefComplaint = TrimmedText.of(nameEditText)
                        val conclusion = TrimmedText.of(remarkEditText)
                        val auxiliaryExamination = TrimmedText.of(phoneEditText)
                        var auxiliaryUrl = ""
                        // Joins the pic of every non-placeholder item with commas, in adapter
                        // order. For example, [a, add] gives "a", [a, b, add] gives "a,b", and a
                        // list with only the placeholder gives "".
                        for (img in imgAdapter.data) {
                            if (!img.isAdd) {
                                if (auxiliaryUrl.isEmpty()) {
                                    auxiliaryUrl = img.pic
                                    continue
                                }
                                auxiliaryUrl = StringBuilder(auxiliaryUrl).append(',').append(img.pic).toString()
                            }
                        }
                        // An empty medicalId adds a record under patientId; otherwise the record
                        // medicalId is updated. Both calls send the same screen fields, with name
                        // and age read back from labelTextView3 and labelTextView2.
                        if (medicalId.isEmpty()) {
                            /// 添加档案
                            viewModel.launchOnlySuccess(
                                { AddPatientMedicalCoroutine(
                                    viewModel,
                                    patientId,
                                    labelTextView3.text.toString(),
                                    sex,
                                    labelTextView2.text.toString(),
                                    chiefComplaint,
                                    conclusion,
                                    time,
                                    auxiliaryUrl,
                                    auxiliaryExamination,
                                    TrimmedText.of(contentEditText),
                                    addressEditText.text.toString().trim()
                                )() },
                                AddRecordResultLambda(viewModel),
                                { ShowAddRecordErrorCoroutine(viewModel)(it) },
                                isShowDialog = true,
                                isShowErrorToast = false
                            )

                        } else {
                            /// 修改档案
                            viewModel.launchOnlySuccess(
                                { UpdatePatientMedicalCoroutine(
                                    viewModel,
                                    medicalId,
                                    labelTextView3.text.toString(),
                                    sex,
                                    labelTextView2.text.toString(),
                                    chiefComplaint,
                                    conclusion,
                                    time,
                                    auxiliaryUrl,
                                    auxiliaryExamination,
                                    TrimmedText.of(contentEditText),
                                    addressEditText.text.toString().trim()
                                )() },
                                UpdateRecordResultLambda(viewModel),
                                { ShowUpdateRecordErrorCoroutine(viewModel)(it) },
                                isShowDialog = true,
                                isShowErrorToast = false
                            )
                        }
                    }
                }
            }
    }
}
